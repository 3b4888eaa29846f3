/*
 * Declares the contract for the bank account screen's component: a read-only stream of screen
 * state, four click handlers, and a factory that creates the component with screen parameters and
 * two navigation callbacks.
 */
package presentation.decompose.bank_account.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.bank_account.store.BankAccountStore
import presentation.model.bank_account_screen_params.BankAccountScreenParams

interface BankAccountComponent {

    val state: StateFlow<BankAccountStore.State>

    fun onBackClick()
    fun onPlusClick()
    fun onMinusClick()
    fun onWithdrawClick()

    interface Factory {
        // Both navigation callbacks share the type () -> Unit, so only their parameter position
        // tells them apart.
        operator fun invoke(bankAccountScreenParams: BankAccountScreenParams,
                            navigateBackStack: () -> Unit,
                            navigateTransactions: () -> Unit,
                            componentContext: ComponentContext): BankAccountComponent
    }
}
