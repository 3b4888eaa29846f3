package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Each lambda is created once when this object initializes, so every caller gets the same instance
 * across recompositions instead of a new allocation each time.
 */
internal object ComposableSingletonsMaterialScreen {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            materialScreenLambda1()
        }

    @Suppress("ktlint")
    internal val lambda_2: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // Passes the receiver on, so materialScreenLambda2 runs inside the LazyItemScope of
            // whichever item invokes it.
            materialScreenLambda2(this)
        }

    @Suppress("ktlint")
    internal val lambda_3: @Composable LazyItemScope.() -> Unit =
        @Composable {
            materialScreenLambda3(this)
        }

    @Suppress("ktlint")
    internal val lambda_4: @Composable LazyItemScope.() -> Unit =
        @Composable {
            materialScreenLambda4(this)
        }

    /**
     * lambda_5 and lambda_7 take RowScope rather than LazyItemScope, so they only fit slots that
     * supply a Row receiver.
     */
    @Suppress("ktlint")
    internal val lambda_5: @Composable RowScope.() -> Unit =
        @Composable {
            materialScreenLambda5(this)
        }

    @Suppress("ktlint")
    internal val lambda_6: @Composable LazyItemScope.() -> Unit =
        @Composable {
            materialScreenLambda6(this)
        }

    @Suppress("ktlint")
    internal val lambda_7: @Composable RowScope.() -> Unit =
        @Composable {
            materialScreenLambda7(this)
        }

    @Suppress("ktlint")
    internal val lambda_8: @Composable LazyItemScope.() -> Unit =
        @Composable {
            materialScreenLambda8(this)
        }
}
