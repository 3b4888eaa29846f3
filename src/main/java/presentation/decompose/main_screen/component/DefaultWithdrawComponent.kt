/*
 * Connects a withdraw screen's UI to a WithdrawStore. Click handlers become store intents, the
 * store's state is exposed as a StateFlow, and store labels are collected and turned into calls on
 * navigation lambdas. Dagger assisted injection supplies the store factory, while the caller
 * passes the navigation callbacks and the ComponentContext through the nested Factory.
 */
package presentation.decompose.main_screen.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import presentation.decompose.main_screen.store.WithdrawStore
import presentation.decompose.main_screen.store.WithdrawStore.Intent
import presentation.decompose.main_screen.store.WithdrawStore.Label
import presentation.decompose.main_screen.store.WithdrawStoreFactory
import presentation.model.bank_account_screen_params.BankAccountScreenParams

import util.componentScope

/**
 * Each assisted parameter has its own identifier because several share the type () -> Unit. Dagger
 * matches them to the factory's parameters by that identifier, so renaming one on only one side
 * breaks the generated factory.
 */
class DefaultWithdrawComponent @AssistedInject constructor(
    private val withdrawStoreFactory: WithdrawStoreFactory,
    @Assisted("navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted("navigateBrandedProductsScreen") private val navigateBrandedProductsScreen: () -> Unit,
    @Assisted("navigateCardScreen") private val navigateCardScreen: () -> Unit,
    @Assisted("navigateCertificateScreen") private val navigateCertificateScreen: () -> Unit,
    @Assisted("navigateCheckScreen") private val navigateCheckScreen: (BankAccountScreenParams) -> Unit,
    @Assisted("navigateTelephoneScreen") private val navigateTelephoneScreen: () -> Unit,
    @Assisted("navigateBankDetailsScreen") private val navigateBankDetailsScreen: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : WithdrawComponent, ComponentContext by componentContext {


    /**
     * The store is held in the context's InstanceKeeper, so create() runs only when no store is
     * kept yet, and later instances of this component reuse the kept store.
     */
    private val store =
        instanceKeeper.getStore { withdrawStoreFactory.create() }

    private val scope = componentScope()

    /**
     * This reads through to the store's live state, so the UI observes it without holding the
     * store.
     */
    override val state: StateFlow<WithdrawStore.State> = store.stateFlow

    init {
        // Labels are collected for as long as the component scope runs, and each label maps to one
        // navigation callback. The check screen label also carries BankAccountScreenParams, which
        // are passed on unchanged.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    Label.NavigateBackStack -> navigateBackStack()
                    Label.NavigateCardScreen -> navigateCardScreen()
                    Label.NavigateCertificateScreen -> navigateCertificateScreen()
                    is Label.NavigateCheckScreen -> navigateCheckScreen(label.params)
                    Label.NavigateTelephoneScreen -> navigateTelephoneScreen()
                    Label.NavigateBankDetailsScreen -> navigateBankDetailsScreen()
                    Label.NavigateBrandedProductsScreen -> navigateBrandedProductsScreen()
                }
            }
        }
    }

    /**
     * Click handlers do no work themselves: they forward an intent, and navigation happens only if
     * the store then publishes a matching label.
     */
    override fun onBackClick() {
        store.accept(Intent.OnBackClick)
    }

    override fun onBrandedProductsClick() {
        store.accept(Intent.OnBrandedProductsClick)
    }

    override fun onCardClick() {
        store.accept(Intent.OnCardClick)
    }

    override fun onCheckClick() {
        store.accept(Intent.OnCheckClick)
    }

    override fun onTelephoneClick() {
        store.accept(Intent.OnTelephoneClick)
    }

    override fun onCertificateClick() {
        store.accept(Intent.OnCertificateClick)
    }

    /**
     * Dialog answers are forwarded the same way, and this class keeps no dialog state of its own.
     */
    override fun onPositiveDialogClick() {
        store.accept(Intent.OnPositiveDialogClick)
    }

    override fun onNegativeDialogClick() {
        store.accept(Intent.OnNegativeDialogClick)
    }

    /**
     * This narrows the shared factory's return type to DefaultWithdrawComponent. Dagger generates
     * the implementation, injects withdrawStoreFactory, and passes the other arguments through.
     */
    @AssistedFactory
    interface Factory : WithdrawComponent.Factory {
        override fun invoke(
            @Assisted("navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted("navigateBrandedProductsScreen") navigateBrandedProductsScreen: () -> Unit,
            @Assisted("navigateCardScreen") navigateCardScreen: () -> Unit,
            @Assisted("navigateCertificateScreen") navigateCertificateScreen: () -> Unit,
            @Assisted("navigateCheckScreen") navigateCheckScreen: (BankAccountScreenParams) -> Unit,
            @Assisted("navigateTelephoneScreen") navigateTelephoneScreen: () -> Unit,
            @Assisted("navigateBankDetailsScreen") navigateBankDetailsScreen: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultWithdrawComponent
    }
}
