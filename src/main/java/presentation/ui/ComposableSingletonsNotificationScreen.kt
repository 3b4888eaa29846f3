/*
 * Keeps two lazy-list item lambdas: one shows EmptyNotification and the other a 14 dp vertical
 * Spacer.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsNotificationScreen {
    @Suppress("ktlint")
    internal val lambda_1: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // Runs in LazyItemScope but passes none of it to EmptyNotification, so this call does
            // not depend on the item it sits in.
            EmptyNotification()
        }

    @Suppress("ktlint")
    internal val lambda_2: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(
                Modifier.height(
                    14
                        .dp,
                ),
            )
        }
}
