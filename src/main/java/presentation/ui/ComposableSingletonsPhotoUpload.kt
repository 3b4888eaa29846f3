/*
 * Holds one composable lambda, built once as an object field, that loads the
 * ic_close_round_background drawable through painterResource and shows it as an icon.
 */
package presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

internal object ComposableSingletonsPhotoUpload {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // The Color.White tint paints the drawable's shapes white, and a null
            // contentDescription leaves it without an accessibility label.
            Icon(
                painter =
                    painterResource(
                        id = com.example.ui_core.R.drawable.ic_close_round_background,
                    ),
                contentDescription = null,
                tint = Color.White,
            )
        }
}
