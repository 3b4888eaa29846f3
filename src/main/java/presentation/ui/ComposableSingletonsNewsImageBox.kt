/*
 * Stores one composable lambda, built once as an object field, that draws the ic_arrow_left vector
 * from the ui_core resources tinted black.
 */
package presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

internal object ComposableSingletonsNewsImageBox {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // A null contentDescription leaves this icon without a spoken label, so nothing
            // announces it.
            Icon(
                imageVector =
                    ImageVector.vectorResource(
                        com.example.ui_core.R.drawable.ic_arrow_left,
                    ),
                contentDescription = null,
                tint = Color.Black,
            )
        }
}
