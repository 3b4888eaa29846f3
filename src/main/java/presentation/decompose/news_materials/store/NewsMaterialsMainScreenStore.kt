/*
 * Defines the MVIKotlin store contract for the news and materials main screen. Intents come in,
 * one immutable State holds both lists, the selected items, the bonus and a load status, and
 * Labels go out as one-off navigation events.
 */
package presentation.decompose.news_materials.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.Materials
import domain.models.News

interface NewsMaterialsMainScreenStore : Store<NewsMaterialsMainScreenStore.Intent, NewsMaterialsMainScreenStore.State, NewsMaterialsMainScreenStore.Label> {

    sealed interface Intent {
        data class OnNewsById(val newsId: Int) : Intent
        data class OnMaterialsById(val materialsId: Int) : Intent
        data class OnAvailableBonus(val getAvailableBonus: Double) : Intent
        data object OnSettingsScreenClick : Intent
    }

    /**
     * Every field has a default, so State() is the starting state: empty lists, nothing selected,
     * a bonus of 0.0 and Default status.
     */
    data class State(
        val newsList: List<News> = listOf(),
        val materialsList: List<Materials> = listOf(),
        val news: News? = null,
        val materials: Materials? = null,
        val availableBonus: Double = 0.0,
        val newsMaterialsState: NewsMaterialsResultStatus = NewsMaterialsResultStatus.Default
    ) {
        sealed interface NewsMaterialsResultStatus {
            data object Default : NewsMaterialsResultStatus
            /**
             * Error carries the Throwable itself rather than a flag.
             */
            data class Error(val isNetworkError: Throwable) : NewsMaterialsResultStatus
            data object Loading : NewsMaterialsResultStatus
        }
    }

    /**
     * The two navigation labels carry only an id, not the loaded item.
     */
    sealed interface Label {
        data class NavigateCurrentNews(val newsId: Int) : Label
        data class NavigateCurrentMaterials(val materialsId: Int) : Label
        data object OnSettingsScreenClick : Label
    }

}
