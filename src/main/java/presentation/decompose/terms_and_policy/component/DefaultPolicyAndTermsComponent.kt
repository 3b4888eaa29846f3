/*
 * Connects the policy-and-terms screen to an MVIKotlin store. A back click is sent to the store as
 * an intent, and a coroutine collects the store's labels and turns OnBackClick into the
 * navBackStack callback. The store is held by instanceKeeper, and state is the store's stateFlow.
 */
package presentation.decompose.terms_and_policy.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.terms_and_policy.store.PolicyAndTermsFactoryStoreFactory
import presentation.decompose.terms_and_policy.store.PolicyAndTermsStore
import util.componentScope

class DefaultPolicyAndTermsComponent @AssistedInject constructor(
    private val policyAndTermsFactoryStoreFactory: PolicyAndTermsFactoryStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : PolicyAndTermsComponent, ComponentContext by componentContext {

    /**
     * getStore reuses a store already kept by instanceKeeper and only calls create() when none is
     * held.
     */
    private val store =
        instanceKeeper.getStore { policyAndTermsFactoryStoreFactory.create() }

    override val state: StateFlow<PolicyAndTermsStore.State> = store.stateFlow

    private val scope = componentScope()

    init {
        // Forward store labels to navigation callbacks
        scope.launch {
            store.labels.collect {
                when (it) {
                    PolicyAndTermsStore.Label.OnBackClick -> {
                        navBackStack()
                    }
                }
            }
        }
    }

    override fun onBackClick() {
        // Back navigation goes through the store, so navBackStack runs only once the store
        // publishes the OnBackClick label.
        store.accept(PolicyAndTermsStore.Intent.OnBackClick)
    }

    /**
     * Dagger matches assisted parameters by the string ids, so navigateBack binds to navBackStack
     * despite the different name.
     */
    @AssistedFactory
    interface Factory : PolicyAndTermsComponent.Factory {
        override operator fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultPolicyAndTermsComponent
    }
}
