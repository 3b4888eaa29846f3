/*
 * Implements the certificate screen by turning each UI call into an intent for a CertificateStore
 * and exposing that store's state as a StateFlow. The store is kept in the context's instance
 * keeper. A coroutine started at construction collects the store's labels and maps them to the
 * injected navigation lambdas. Dagger's assisted injection supplies the store factory, while
 * callers pass the navigation callbacks and the context through Factory.
 */
package presentation.decompose.certificate.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.certificate.store.CertificateStore
import presentation.decompose.certificate.store.CertificateStoreFactory
import presentation.model.certificate.CertificatePriceUiModel
import presentation.model.certificate.CertificateRewardUiModel
import presentation.model.common.BonusResultStatus
import util.componentScope

class DefaultCertificateComponent @AssistedInject constructor(
    private val certificateStore: CertificateStoreFactory,
    @Assisted("navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted("navigateTransactions") private val navigateTransactions: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : CertificateComponent,
    ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so create runs only when no retained store
     * exists and the same store survives configuration changes.
     */
    private val store = instanceKeeper.getStore { certificateStore.create() }

    private val scope = componentScope()

    override val state: StateFlow<CertificateStore.State> = store.stateFlow

    /**
     * Properties initialize in declaration order, so store and scope already exist when this block
     * starts collecting labels.
     */
    init {
        scope.launch {
            store.labels.collect {
                when (it) {
                    // Back navigation happens only when the store emits this label, because
                    // onBackClick just sends an intent and leaves the decision to the store.
                    CertificateStore.Label.NavigateBackStack -> navigateBackStack()
                    CertificateStore.Label.NavigateTransactions -> navigateTransactions()
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(CertificateStore.Intent.OnBackClick)
    }

    /**
     * Closing the dialog is expressed as resetting the result status to Default rather than as a
     * separate dismiss intent.
     */
    override fun onDismissDialog() {
        store.accept(
            CertificateStore.Intent.OnChangeResultStatus(
                status = BonusResultStatus.Default
            )
        )
    }

    override fun onSendClick() {
        store.accept(CertificateStore.Intent.OnSendClick)
    }

    override fun onQueryChange(query: String) {
        store.accept(CertificateStore.Intent.OnQueryChange(query = query))
    }

    override fun onChangeSelectedReward(reward: CertificateRewardUiModel) {
        store.accept(CertificateStore.Intent.OnChangeSelectedReward(reward = reward))
    }

    override fun onChangeRewardDetailsVisibility(isShow: Boolean) {
        store.accept(CertificateStore.Intent.OnChangeRewardDetailsVisibility(isShow = isShow))
    }

    override fun onChangeDenominationVisibility(isShow: Boolean) {
        store.accept(CertificateStore.Intent.OnChangeDenominationVisibility(isShow = isShow))
    }

    override fun onPriceClick(price: CertificatePriceUiModel) {
        store.accept(CertificateStore.Intent.OnPriceClick(price = price))
    }

    override fun onChooseDenominationClick() {
        store.accept(CertificateStore.Intent.OnChooseDenominationClick)
    }

    /**
     * Assisted keys, not parameter names, tie these arguments to the constructor's assisted
     * parameters, and Dagger generates the implementation returned here.
     */
    @AssistedFactory
    fun interface Factory : CertificateComponent.Factory {
        override operator fun invoke(
            @Assisted("navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted("navigateTransactions") navigateTransactions: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultCertificateComponent
    }
}
