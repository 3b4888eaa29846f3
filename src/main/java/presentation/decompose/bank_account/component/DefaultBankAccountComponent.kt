/*
 * Implements the bank account screen component by passing user clicks to an MVIKotlin store and
 * handing the store's state to the UI. Plus, minus and withdraw clicks become store intents. The
 * back click calls its navigation callback directly. Navigation to transactions happens only when
 * the store emits a label, which a coroutine started in init collects. Dagger builds the component
 * through the assisted factory at the bottom, which supplies the runtime arguments.
 */
package presentation.decompose.bank_account.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.bank_account.store.BankAccountStore.Intent
import presentation.decompose.bank_account.store.BankAccountStore.Label
import presentation.decompose.bank_account.store.BankAccountStore.State
import presentation.decompose.bank_account.store.BankAccountStoreFactory
import presentation.model.bank_account_screen_params.BankAccountScreenParams
import util.componentScope

class DefaultBankAccountComponent @AssistedInject constructor(
    private val storeFactory: BankAccountStoreFactory,
    @Assisted("bankAccountScreenParams")
    private val bankAccountScreenParams: BankAccountScreenParams,
    @Assisted("navigateBackStack")
    private val navigateBackStack: () -> Unit,
    @Assisted("navigateTransactions")
    private val navigateTransactions: () -> Unit,
    @Assisted("componentContext")
    componentContext: ComponentContext
) : BankAccountComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so it survives recreation of this
     * component, and the lambda runs only when no store is retained yet.
     */
    private val store = instanceKeeper.getStore {
        storeFactory.create(
            params = bankAccountScreenParams
        )
    }

    override val state: StateFlow<State> = store.stateFlow

    /**
     * The labels collector below needs this scope, so it must be created before init runs.
     */
    private val scope: CoroutineScope = componentScope()

    init {
        scope.launch {
            // Labels are one-off events, so they are collected here rather than read from state;
            // each new Label subtype needs a branch in this when.
            store.labels.collect {
                when (it) {
                    Label.NavigateTransactions -> navigateTransactions()
                }
            }
        }
    }

    /**
     * Going back does not pass through the store, so the store never sees this click.
     */
    override fun onBackClick() {
        navigateBackStack()
    }

    override fun onPlusClick() {
        store.accept(Intent.OnPlusClick)
    }

    override fun onMinusClick() {
        store.accept(Intent.OnMinusClick)
    }

    override fun onWithdrawClick() {
        store.accept(Intent.OnWithdrawClick)
    }

    /**
     * Dagger matches assisted arguments by type and key; the keys here must equal the
     * constructor's, because the two () -> Unit callbacks would otherwise be ambiguous.
     */
    @AssistedFactory
    interface Factory : BankAccountComponent.Factory {
        override fun invoke(
            @Assisted("bankAccountScreenParams")
            bankAccountScreenParams: BankAccountScreenParams,
            @Assisted("navigateBackStack")
            navigateBackStack: () -> Unit,
            @Assisted("navigateTransactions")
            navigateTransactions: () -> Unit,
            @Assisted("componentContext")
            componentContext: ComponentContext
        ): DefaultBankAccountComponent
    }
}
