/*
 * Defines the MVIKotlin store contract for choosing a delivery point. The UI sends Intents,
 * Actions carry loaded points and result status, Messages describe single State changes, and
 * Labels publish navigation events. State keeps the query, city code, points and selected point.
 */
package presentation.decompose.branded_product.point.store

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import presentation.model.branded_products.DeliveryPointUiModel
import presentation.model.common.BonusResultStatus

interface PointStore : Store<PointStore.Intent, PointStore.State, PointStore.Label> {

    /**
     * Action is not among the Store's type parameters, so callers of the Store cannot send these;
     * they arrive from within the store's own setup.
     */
    sealed interface Action {

        data class OnPointsChanged(val points: List<DeliveryPointUiModel>) : Action

        data class OnChangeResultStatus(val status: BonusResultStatus) : Action

    }

    sealed interface Intent {

        data class OnQueryChange(val query: String) : Intent

        data class OnChangeSelectedCityCode(val code: Int) : Intent

        data class OnChangeResultStatus(val status: BonusResultStatus) : Intent

        data class OnPointClick(val point: DeliveryPointUiModel) : Intent

        data object OnOrderClick : Intent

        data object OnBackClick : Intent

        data class OnChangePointInfoVisibility(val isShow: Boolean) : Intent
    }

    sealed interface Message {
        data class QueryChanged(val query: String) : Message
        data class SelectedCityCodeChanged(val code: Int) : Message
        data class PointsChanged(val points: List<DeliveryPointUiModel>) : Message
        data class SelectedPointChanged(val point: DeliveryPointUiModel) : Message

        data class PointInfoVisibilityChanged(val isShow: Boolean) : Message

        data class ResultStatusChanged(val status: BonusResultStatus) : Message
    }


    /**
     * By default points is empty while isEmptyPoints is false, so an empty list alone does not
     * mean a search found nothing.
     */
    data class State(
        val query: String = "",
        val selectedCityCode: Int = 0,
        val points: ImmutableList<DeliveryPointUiModel> = persistentListOf(),
        val isEmptyPoints: Boolean = false,
        val selectedPoint: DeliveryPointUiModel = DeliveryPointUiModel.default,
        val isPointInfoVisibility: Boolean = false,
        val resultStatus: BonusResultStatus = BonusResultStatus.Default
    )


    /**
     * Labels are one-shot navigation events sent to the view instead of being kept in State.
     */
    sealed interface Label {
        data object NavigateBackStack : Label

        data object ExitStack : Label
    }
}
