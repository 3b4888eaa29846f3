/*
 * Declares the MVIKotlin store contract for the news screen: back clicks are its only intent and
 * label, and its state holds the loaded news and a request status.
 */
package presentation.decompose.news.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.CurrentNewsResult

interface NewsScreenStore :
    Store<NewsScreenStore.Intent, NewsScreenStore.State, NewsScreenStore.Label> {

    sealed interface Intent {
        data object OnBackClick : Intent
    }

    /**
     * A fresh State has no news and a Default status, so readers must handle a null news that is
     * not loading.
     */
    data class State(
        val news: CurrentNewsResult? = null,
        val newsMaterialsState: NewsResultStatus = NewsResultStatus.Default,
    ) {
        sealed interface NewsResultStatus {
            data class Success(val code: Int) : NewsResultStatus
            data object Default : NewsResultStatus
            data class Error(val isNetworkError: Throwable) : NewsResultStatus
            data object Loading : NewsResultStatus
        }
    }

    sealed interface Label {
        data object BackClick : Label
    }

}
