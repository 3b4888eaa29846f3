/*
 * Sets out the bank details screen: the UI reads store state and reports back and edit taps, and a
 * factory builds it.
 */
package presentation.decompose.bank_details.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.bank_details.store.BankDetailsStore

interface BankDetailsComponent {
    val state: StateFlow<BankDetailsStore.State>
    fun onBackClick()
    fun onEdit()

    /**
     * The caller supplies both navigation callbacks and the Decompose context.
     */
    fun interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            editClick: () -> Unit,
            componentContext: ComponentContext,
        ): BankDetailsComponent
    }
}
