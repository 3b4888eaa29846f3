/*
 * Builds the news-detail screen on top of an MVIKotlin store. The injected factory creates the
 * store for the given news id, and the instance keeper holds it. Its state flow is exposed
 * unchanged, and back presses are sent in as intents. Navigation happens only when the store
 * publishes a BackClick label, which the init block passes on to navBackStack.
 */
package presentation.decompose.news.component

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
import presentation.decompose.news.store.NewsScreenStore
import presentation.decompose.news.store.NewsScreenStoreFactory
import util.componentScope

class DefaultNewsScreenComponent @AssistedInject constructor(
    private val newsScreenStoreFactory: NewsScreenStoreFactory,
    @Assisted("newsId") private val newsId: Int,
    @Assisted("navBackStack") val navBackStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : NewsScreenComponent, ComponentContext by componentContext {

    /**
     * The store is keyed by its class, so the factory lambda runs only when the instance keeper
     * holds no store yet; a re-created component reuses the kept store and its state.
     */
    private val store = instanceKeeper.getStore(NewsScreenStore::class) {
        newsScreenStoreFactory.create(
            id = newsId
        )
    }

    private val scope = componentScope()

    override val state: StateFlow<NewsScreenStore.State> = store.stateFlow

    init {
        // Forward store labels to navigation
        scope.launch {
            // Running the when over the sealed Label makes a new label type a compile error until
            // it is handled here.
            store.labels.collect(
                collector = {
                    when (it) {
                        NewsScreenStore.Label.BackClick -> navBackStack()
                    }
                }
            )
        }
    }

    /**
     * Sends an intent only; the screen leaves only if the store answers with a BackClick label.
     */
    override fun onBackClick() {
        store.accept(NewsScreenStore.Intent.OnBackClick)
    }

    @AssistedFactory
    interface Factory : NewsScreenComponent.Factory {
        override operator fun invoke(
            @Assisted("newsId") newsId: Int,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultNewsScreenComponent
    }
}
