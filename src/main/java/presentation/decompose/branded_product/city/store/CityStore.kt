/*
 * Declares the MVIKotlin contract for a city picker: the UI sends Intents, Actions and Messages
 * are internal inputs and State updates, and Labels carry one-time navigation events.
 */
package presentation.decompose.branded_product.city.store

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import presentation.model.branded_products.BrandedRegionUiModel
import presentation.model.common.BonusResultStatus

interface CityStore : Store<CityStore.Intent, CityStore.State, CityStore.Label> {

    /**
     * The defaults (empty query, no cities, Default status) form the state before any Message
     * arrives.
     */
    data class State(
        val query: String = "",
        val cities: ImmutableList<BrandedRegionUiModel> = persistentListOf(),
        val resultStatus: BonusResultStatus = BonusResultStatus.Default,
    )

    sealed interface Intent {
        data class OnQueryChange(val query: String) : Intent
        data class OnCityClick(val id: String) : Intent
        data class OnChangeResultStatus(val status: BonusResultStatus) : Intent
        data object OnBackClick : Intent
    }

    /**
     * Store's type parameters leave Action out, so outside callers cannot send one.
     */
    sealed interface Action {
        data class OnChangeCities(val cities: List<BrandedRegionUiModel>) : Action
        data class OnChangeResultStatus(val status: BonusResultStatus) : Action
    }

    /**
     * These are emitted once per event and never kept in State.
     */
    sealed interface Label {
        data class NavigatePoint(val id: String) : Label
        data object NavigateBackStack : Label
    }

    /**
     * Each Message replaces exactly one State field.
     */
    sealed interface Message {
        data class CitiesChanged(val cities: List<BrandedRegionUiModel>) : Message
        data class QueryChanged(val query: String) : Message
        data class ResultStatusChanged(val status: BonusResultStatus) : Message
    }
}
