/*
 * Connects an MVIKotlin store to a Decompose component for the FAQ screen. The store's state is
 * exposed directly as a StateFlow. A coroutine started at construction listens for the store's
 * labels. Calling onBackClick only sends an intent to the store; navigation happens only when the
 * store replies with an OnBackClick label, which calls the injected navBackStack callback.
 */
package presentation.decompose.faq.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.faq.store.FaqStore
import presentation.decompose.faq.store.FaqStoreFactory
import util.componentScope

class DefaultFaqComponent @AssistedInject constructor(
    private val faqStoreFactory: FaqStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : FaqComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so the factory runs only when no store is
     * kept yet, and the same store survives configuration changes.
     */
    private val store = instanceKeeper.getStore { faqStoreFactory.create() }
    override val state: StateFlow<FaqStore.State> = store.stateFlow

    private val scope = componentScope()

    init {
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    FaqStore.Label.OnBackClick -> navBackStack()
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(FaqStore.Intent.OnBackClick)
    }

    @AssistedFactory
    interface Factory : FaqComponent.Factory {
        override operator fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultFaqComponent
    }
}
