/*
 * Horizontal slide-and-fade transition for a Boolean target state. The offset helpers get the
 * content's full width, so entering and leaving content move by exactly one width in opposite
 * directions.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

private val SkuBottomSheetTransition: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
    if (targetState) {
        // When switching to true, new content enters from the left and old content leaves to the
        // right.
        slideInHorizontally(initialOffsetX = ::SkuSlideInNegativeOffset) + fadeIn() togetherWith
                slideOutHorizontally(targetOffsetX = ::SkuSlideOutPositiveOffset) + fadeOut()
    } else {
        // When switching to false, new content enters from the right and old content leaves to the
        // left.
        slideInHorizontally(initialOffsetX = ::SkuSlideInPositiveOffset) + fadeIn() togetherWith
                slideOutHorizontally(targetOffsetX = ::SkuSlideOutNegativeOffset) + fadeOut()
    }
}
