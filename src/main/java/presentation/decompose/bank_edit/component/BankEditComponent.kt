/*
 * Defines what a bank-edit screen talks to: a StateFlow of store state to render, plus one call
 * per user action or field edit, each edit passing the new text as a String.
 */
package presentation.decompose.bank_edit.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.bank_edit.store.BankEditStore

interface BankEditComponent {
    val state: StateFlow<BankEditStore.State>
    fun onBackClick()
    fun onMainSettings()
    fun onSubmit()
    fun onEditBankName(bankName: String)
    fun onEditBankBik(bankBik: String)
    fun onEditBankPaymentAccount(bankPaymentAccount: String)
    fun onEditBankCorrAccount(bankCorrAccount: String)
    fun onGetBankBik(bankBik: String)

    /**
     * Takes the three navigation callbacks and the ComponentContext that the built component runs
     * in.
     */
    interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            submit: () -> Unit,
            navigateMainSettings: () -> Unit,
            componentContext: ComponentContext,
        ): BankEditComponent
    }
}
