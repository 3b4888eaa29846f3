/*
 * Turns agreement-screen UI events into intents for a retained store, and turns the store's labels
 * back into navigation calls. Dagger's assisted injection supplies the store factory, while the
 * two callbacks and the component context are passed in at creation. The context is delegated to,
 * so the lifecycle and instance keeper come from the parent. Each handler is a single accept call,
 * and the init block routes labels to the callbacks inside the component scope.
 */
package presentation.decompose.registration.agreement.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.registration.agreement.store.AgreementStore
import presentation.decompose.registration.agreement.store.AgreementStoreFactory
import presentation.model.LinkTypeModel
import util.componentScope

class DefaultAgreementComponent @AssistedInject constructor(
    private val agreementStoreFactory: AgreementStoreFactory,
    @Assisted(furtherClick) internal val nextClick: () -> Unit,
    @Assisted(Companion.navBackStack) internal val navBackStack: () -> Unit,
    @Assisted(Companion.componentContext) componentContext: ComponentContext
) : AgreementComponent,
    ComponentContext by componentContext {


    /**
     * Dagger generates this factory. It reuses the companion constants as identifiers, so each
     * factory argument lands on the matching constructor parameter.
     */
    @AssistedFactory
    interface Factory : AgreementComponent.Factory {
        override operator fun invoke(
            @Assisted(furtherClick) nextClick: () -> Unit,
            @Assisted(navBackStack) navBackStack: () -> Unit,
            @Assisted(componentContext) componentContext: ComponentContext
        ): DefaultAgreementComponent
    }

    /**
     * getStore keeps the store in the instance keeper. The create call runs only when no store is
     * already retained, so state survives recreation of the component.
     */
    private val store = instanceKeeper.getStore { agreementStoreFactory.create() }

    private val scope = componentScope()

    override val state: StateFlow<AgreementStore.State> = store.stateFlow

    override fun onNextClick() =
        store.accept(AgreementStore.Intent.OnNextClick)

    override fun onBackClick() =
        store.accept(AgreementStore.Intent.OnBackClick)

    override fun onClickHideErrorDialog() =
        store.accept(AgreementStore.Intent.OnClickHideErrorDialog)

    override fun onClickRulesLink() =
        store.accept(AgreementStore.Intent.OnClickLink(LinkTypeModel.RulesLink))

    override fun onClickPrivacyPolicyLink() =
        store.accept(AgreementStore.Intent.OnClickLink(LinkTypeModel.PolicyLink))

    override fun onResetBrowserState() =
        store.accept(AgreementStore.Intent.OnResetBrowserState)

    override fun onClickSubscribeCheckbox(isSubscribeChecked: Boolean) =
        store.accept(AgreementStore.Intent.OnSubscribeChanged(isSubscribeChecked))

    override fun onClickRulesCheckbox(isChecked: Boolean) =
        store.accept(AgreementStore.Intent.OnAgreeRulesChanged(isChecked))

    override fun onClickPrivacyPolicyCheckbox(isChecked: Boolean) =
        store.accept(AgreementStore.Intent.OnAgreePrivacyPolicyChanged(isChecked))

    init {
        // Forward store labels to the navigation callbacks
        scope.launch {
            store.labels.collect {
                when (it) {
                    AgreementStore.Label.NextClick -> nextClick()
                    AgreementStore.Label.BackClick -> navBackStack()
                }
            }
        }
    }

    companion object {
        private const val furtherClick = "furtherClick"
        private const val navBackStack = "navBackStack"
        private const val componentContext = "componentContext"
    }

}
