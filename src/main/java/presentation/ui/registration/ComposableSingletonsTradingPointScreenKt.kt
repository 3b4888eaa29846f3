/*
 * Keeps a single composable lambda, created once with its object, that draws the ic_up drawable
 * tinted onPrimaryLight.
 */
package presentation.ui.registration

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.example.ui_core.R
import theme.onPrimaryLight

/**
 * The null content description marks the icon as decorative, so accessibility services do not
 * announce it.
 */
object `ComposableSingletons$TradingPointScreenKt` {
    // "Up" arrow icon
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable (() -> Unit) = {
        Icon(
            painterResource(R.drawable.ic_up),
            null,
            tint = onPrimaryLight,
        )
    }
}
