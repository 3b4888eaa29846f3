/*
 * Keeps two composable lambdas that each emit an 8 dp tall Spacer. Their LazyItemScope receiver
 * lets them be placed as lazy-list items that add vertical gaps between neighbouring entries.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsNewsScreen {
    @Suppress("ktlint")
    internal val lambda_1: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(
                Modifier.height(
                    8
                        .dp,
                ),
            )
        }

    /**
     * Has the same body as lambda_1 but is a separate instance, and both give exactly 8 dp of
     * height.
     */
    @Suppress("ktlint")
    internal val lambda_2: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(
                Modifier.height(
                    8
                        .dp,
                ),
            )
        }
}
