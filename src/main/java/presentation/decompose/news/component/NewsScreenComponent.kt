/*
 * Contract for the news screen: the UI reads its state and reports back presses, and Factory
 * builds it from a news id, back callback and context.
 */
package presentation.decompose.news.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.news.store.NewsScreenStore

interface NewsScreenComponent {

    val state: StateFlow<NewsScreenStore.State>

    fun onBackClick()

    interface Factory {
        operator fun invoke(
            newsId: Int,
            navBackStack: () -> Unit,
            componentContext: ComponentContext
        ): NewsScreenComponent

    }
}
