/*
 * Declares the MVIKotlin store contract for a recipient details form, with Intents coming from the
 * UI, a State holding the entered user info and a result status, and Labels carrying one-off
 * navigation events.
 */
package presentation.decompose.branded_product.recipient_details.store

import com.arkivanov.mvikotlin.core.store.Store
import presentation.model.branded_products.RecipientDetailsInfoModel
import presentation.model.common.BonusResultStatus

interface RecipientDetailsStore :
	Store<RecipientDetailsStore.Intent, RecipientDetailsStore.State, RecipientDetailsStore.Label> {

	/**
	 * Both fields start from their Default values, so a fresh store holds no entered data.
	 */
	data class State(
		val userInfo: RecipientDetailsInfoModel = RecipientDetailsInfoModel.Default,
		val resultStatus: BonusResultStatus = BonusResultStatus.Default,
	)

	sealed interface Intent {
		data object OnContinueClick : Intent

		data object OnBackClick : Intent
		data class OnChangeFirstName(val firstName: String) : Intent
		data class OnChangeLastName(val lastName: String) : Intent
		data class OnChangePatronymicName(val patronymicName: String) : Intent
		data class OnChangePhoneNumber(val phoneNumber: String) : Intent
		data class OnChangeResultStatus(val status: BonusResultStatus) : Intent
	}

	sealed interface Label {
		data object NavigateBackStack : Label
		/**
		 * Carries the user info along with the navigation event.
		 */
		data class NavigateDeliveries(val userInfo: RecipientDetailsInfoModel) : Label
	}

	/**
	 * Message is not one of the Store's type parameters. Each variant mirrors one OnChange intent,
	 * and the two click intents have no Message counterpart.
	 */
	sealed interface Message {
		data class FirstNameChanged(val firstName: String) : Message
		data class LastNameChanged(val lastName: String) : Message
		data class PatronymicNameChanged(val patronymicName: String) : Message
		data class PhoneNumberChanged(val phoneNumber: String) : Message
		data class ResultStatusChanged(val status: BonusResultStatus) : Message
	}
}
