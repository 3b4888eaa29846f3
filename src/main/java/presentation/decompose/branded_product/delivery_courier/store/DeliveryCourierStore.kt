/*
 * Defines the delivery-courier store contract. Intents come from the UI and actions from the
 * bootstrapper. Both become a Message that the reducer applies to State. Labels carry one-off
 * navigation events out of the store.
 */
package presentation.decompose.branded_product.delivery_courier.store

import com.arkivanov.mvikotlin.core.store.Store
import presentation.model.common.BonusResultStatus

interface DeliveryCourierStore :
    Store<DeliveryCourierStore.Intent, DeliveryCourierStore.State, DeliveryCourierStore.Label> {

    sealed interface Intent {
        data object OnBackClick : Intent
        data class OnChangeResultStatus(
            val status: BonusResultStatus
        ) : Intent
    }

    /**
     * Holds BonusResultStatus.Default until a ResultStatusChanged message arrives.
     */
    data class State(
        val resultStatus: BonusResultStatus = BonusResultStatus.Default
    )

    /**
     * Labels leave State unchanged; the component turns NavigateBackStack into its back-navigation
     * callback.
     */
    sealed interface Label {
        data object NavigateBackStack : Label
    }

    sealed interface Action {
        data class OnChangeResultStatus(
            val status: BonusResultStatus
        ) : Action
    }

    /**
     * The reducer handles each Message, and ResultStatusChanged is the only subtype.
     */
    sealed interface Message {
        data class ResultStatusChanged(
            val status: BonusResultStatus
        ) : Message
    }
}
