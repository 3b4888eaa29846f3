/*
 * Keeps one LazyItemScope lambda that renders EmptyWithdrawalItem, so every reader of this field
 * gets the same instance.
 */
package presentation.ui.main_screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import presentation.ui.main_screen.components.EmptyWithdrawalItem

internal object `ComposableSingletons$WithdrawalMainScreenKt` {
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = { EmptyWithdrawalItem() }
}
