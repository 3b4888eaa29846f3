/*
 * Holds eight composable lambdas as fields of one object, so every read of a field returns the
 * same lambda instance instead of a new one. Each lambda only forwards to its matching
 * ComposableSingletonsMaterialScreenKt function. The ones typed with a LazyItemScope or RowScope
 * receiver hand that receiver on, so they can only be invoked from inside that scope. lambda_1
 * takes no receiver and passes nothing.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMaterialScreen {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            ComposableSingletonsMaterialScreenKt1()
        }

    @Suppress("ktlint")
    internal val lambda_2: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // Passes the receiver on, so ComposableSingletonsMaterialScreenKt2 runs inside the LazyItemScope of
            // whichever item invokes it.
            ComposableSingletonsMaterialScreenKt2(this)
        }

    @Suppress("ktlint")
    internal val lambda_3: @Composable LazyItemScope.() -> Unit =
        @Composable {
            ComposableSingletonsMaterialScreenKt3(this)
        }

    @Suppress("ktlint")
    internal val lambda_4: @Composable LazyItemScope.() -> Unit =
        @Composable {
            ComposableSingletonsMaterialScreenKt4(this)
        }

    /**
     * Unlike its LazyItemScope neighbours, this lambda takes a RowScope receiver. It can only be
     * supplied where RowScope content is expected, and the same holds for lambda_7.
     */
    @Suppress("ktlint")
    internal val lambda_5: @Composable RowScope.() -> Unit =
        @Composable {
            ComposableSingletonsMaterialScreenKt5(this)
        }

    @Suppress("ktlint")
    internal val lambda_6: @Composable LazyItemScope.() -> Unit =
        @Composable {
            ComposableSingletonsMaterialScreenKt6(this)
        }

    @Suppress("ktlint")
    internal val lambda_7: @Composable RowScope.() -> Unit =
        @Composable {
            ComposableSingletonsMaterialScreenKt7(this)
        }

    @Suppress("ktlint")
    internal val lambda_8: @Composable LazyItemScope.() -> Unit =
        @Composable {
            ComposableSingletonsMaterialScreenKt8(this)
        }
}
