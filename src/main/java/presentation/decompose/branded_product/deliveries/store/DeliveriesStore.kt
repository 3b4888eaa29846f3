/*
 * Declares the MVIKotlin store contract for a delivery-point screen. UI events arrive as Intent,
 * state changes are described by Message, and navigation requests leave as Label. State holds the
 * info-panel visibility, the chosen point and a result status.
 */
package presentation.decompose.branded_product.deliveries.store

import com.arkivanov.mvikotlin.core.store.Store
import presentation.model.branded_products.DeliveryPointUiModel
import presentation.model.common.BonusResultStatus

interface DeliveriesStore : Store<DeliveriesStore.Intent, DeliveriesStore.State, DeliveriesStore.Label> {

    /**
     * All fields have defaults, so State() can serve as the initial state.
     */
    data class State(
        val pointInfoVisibility : Boolean              = false,
        val point               : DeliveryPointUiModel = DeliveryPointUiModel.default,
        val resultStatus        : BonusResultStatus    = BonusResultStatus.Default,
    )

    sealed interface Intent {
        data class OnChangePointInfoVisibility (val isShow   : Boolean              ) : Intent
        data class OnClickSelectedPoint        (val point    : DeliveryPointUiModel ) : Intent
        data class OnChangeResultStatus        (val status   : BonusResultStatus    ) : Intent

        data object OnBackClick : Intent
        data object OnCityClick : Intent
        data object OnOrderClick : Intent
    }

    /**
     * There is one Message per State field, each carrying that field's new value.
     */
    sealed interface Message {
        data class PointInfoVisibilityChange (val isShow : Boolean              ) : Message
        data class SelectedLastPointChanged  (val point  : DeliveryPointUiModel ) : Message
        data class ResultStatusChanged       (val status : BonusResultStatus    ) : Message
    }

    /**
     * Labels are one-off events published to the store's consumers rather than kept in State.
     */
    sealed interface Label {
        data object ExitStack    : Label
        data object NavigateCity : Label

        data object NavigateBackStack : Label
    }

    /**
     * Actions carry the same status and point payloads as the matching intents.
     */
    sealed interface Action {
        data class OnChangeResultStatus       (val status : BonusResultStatus    ) : Action
        data class OnChangeSelectedLastPoint  (val point  : DeliveryPointUiModel ) : Action
    }
}
