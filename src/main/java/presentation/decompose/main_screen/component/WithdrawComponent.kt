/*
 * Declares what the withdraw screen's UI can read and trigger: a StateFlow of store state plus
 * click and dialog handlers, and a factory that needs one navigation callback per destination and
 * a ComponentContext.
 */
package presentation.decompose.main_screen.component

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.main_screen.store.WithdrawStore
import presentation.model.bank_account_screen_params.BankAccountScreenParams

interface WithdrawComponent {
    val state: StateFlow<WithdrawStore.State>

    fun onBackClick()

    fun onBrandedProductsClick()

    fun onCardClick()

    fun onCheckClick()

    fun onTelephoneClick()

    fun onCertificateClick()

    fun onPositiveDialogClick()

    fun onNegativeDialogClick()

    interface Factory {
        // Because invoke is an operator, the factory can be called like a function, as
        // factory(...). The check screen callback is the only one that takes an argument.
        operator fun invoke(
            navigateBackStack: () -> Unit,
            navigateBrandedProductsScreen: () -> Unit,
            navigateCardScreen: () -> Unit,
            navigateCertificateScreen: () -> Unit,
            navigateCheckScreen: (BankAccountScreenParams) -> Unit,
            navigateTelephoneScreen: () -> Unit,
            navigateBankDetailsScreen: () -> Unit,
            componentContext: ComponentContext
        ): WithdrawComponent
    }
}
