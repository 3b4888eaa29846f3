/*
 * Binds the bank-edit screen to an MVIKotlin store. Each UI call becomes an Intent sent to the
 * store, and the store's state is exposed as a StateFlow. Labels the store emits are turned into
 * calls to the navigation callbacks passed in at construction. Control thus runs UI → Intent →
 * store → Label → callback, and this class calls the callbacks only in response to labels.
 */
package presentation.decompose.bank_edit.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.bank_edit.store.BankEditStore.Intent
import presentation.decompose.bank_edit.store.BankEditStore.Label
import presentation.decompose.bank_edit.store.BankEditStore.State
import presentation.decompose.bank_edit.store.BankEditStoreFactory
import util.componentScope

class DefaultBankEditComponent @AssistedInject constructor(
    private val bankDetailsStoreFactory: BankEditStoreFactory,
    @Assisted("navBackStack") internal val navBackStack: () -> Unit,
    @Assisted("submit") internal val submit: () -> Unit,
    @Assisted("navigateMainSettings") internal val navigateMainSettings: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : BankEditComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so the factory lambda runs only when no
     * store is already retained there.
     */
    private val store = instanceKeeper.getStore { bankDetailsStoreFactory.create() }

    override val state: StateFlow<State> = store.stateFlow

    private val scope = componentScope()

    /**
     * Collecting starts while the component is being built, so label handling is already running
     * before any UI call can send an intent.
     */
    init {
        scope.launch {
            store.labels
                .collect { label ->
                    when (label) {
                        Label.OnBackClick -> navBackStack()
                        Label.OnSubmit -> submit()
                        Label.OnMainSettings -> navigateMainSettings()
                    }
                }
        }
    }

    override fun onBackClick() {
        store.accept(Intent.OnBackClick)
    }

    override fun onSubmit() {
        store.accept(Intent.OnSubmit)
    }

    override fun onEditBankName(bankName: String) {
        store.accept(Intent.OnEditBankName(bankName = bankName))
    }

    override fun onEditBankBik(bankBik: String) {
        store.accept(Intent.OnEditBankBik(bankBik = bankBik))
    }

    override fun onEditBankPaymentAccount(bankPaymentAccount: String) {
        store.accept(Intent.OnEditBankPaymentAccount(bankPaymentAccount = bankPaymentAccount))
    }

    override fun onEditBankCorrAccount(bankCorrAccount: String) {
        store.accept(Intent.OnEditBankCorrAccount(bankCorrAccount = bankCorrAccount))
    }

    override fun onGetBankBik(bankBik: String) {
        store.accept(Intent.OnGetBankBik(bankBik = bankBik))
    }

    override fun onMainSettings() {
        store.accept(Intent.OnMainSettings)
    }

    /**
     * Factory narrows the return type to DefaultBankEditComponent. Its navigateBack parameter
     * reaches the navBackStack property through the shared "navBackStack" key.
     */
    @AssistedFactory
    interface Factory : BankEditComponent.Factory {
        override operator fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("submit") submit: () -> Unit,
            @Assisted("navigateMainSettings") navigateMainSettings: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultBankEditComponent
    }
}
