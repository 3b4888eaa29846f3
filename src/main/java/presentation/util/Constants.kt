/*
 * Holds shared numeric limits and a composable that picks a Material 3 theme color from an integer
 * type.
 */
package presentation.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

const val TAKE_VALUE_100 = 100
const val MAX_BONUS_TO_WITHDRAW = 9500
const val MIN_BONUS_TO_WITHDRAW = 1000
const val GAP_BONUS_TO_WITHDRAW = 500

@Composable
fun brandedProductContainerColor(type: Int): Color {
    // Type 1 gives surfaceContainer and 2 gives surfaceBright; any other value, including 0, gives
    // primary.
    return when (type) {
        1 -> MaterialTheme.colorScheme.surfaceContainer
        2 -> MaterialTheme.colorScheme.surfaceBright
        else -> MaterialTheme.colorScheme.primary
    }
}
