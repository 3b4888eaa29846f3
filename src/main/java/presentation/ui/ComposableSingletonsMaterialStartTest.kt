/*
 * Keeps two fixed composable lambdas, each built once as an object field: a black left-arrow icon
 * and a fixed Russian text label.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

internal object ComposableSingletonsMaterialStartTest {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // With contentDescription set to null, the arrow is treated as decorative and
            // accessibility services announce no label for it.
            Icon(
                imageVector =
                    ImageVector.vectorResource(
                        com.example.ui_core.R.drawable.ic_arrow_left,
                    ),
                contentDescription = null,
                tint = Color.Black,
            )
        }

    /**
     * Typed with a RowScope receiver although the body uses none of it, so it fits any slot that
     * requires RowScope content.
     */
    @Suppress("ktlint")
    internal val lambda_2: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Пройти тест")
        }
}
