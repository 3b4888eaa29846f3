/*
 * Declares the contract of an MVIKotlin store for a registration agreement step: Intent is what
 * callers send, State is what they observe, and Label carries one-off events out of the store.
 * Message mirrors most intents plus status and dialog changes. It is not among the Store's type
 * parameters, so it stays inside whatever implements this interface.
 */
package presentation.decompose.registration.agreement.store

import com.arkivanov.mvikotlin.core.store.Store
import presentation.model.LinkTypeModel

interface AgreementStore : Store<AgreementStore.Intent, AgreementStore.State, AgreementStore.Label> {

    sealed interface Intent {
        data class OnAgreeRulesChanged(val isChecked: Boolean) : Intent
        data class OnAgreePrivacyPolicyChanged(val isChecked: Boolean) : Intent
        data class OnSubscribeChanged(val isSubscribeChecked: Boolean) : Intent

        data object OnNextClick : Intent
        data object OnBackClick : Intent

        data class OnClickLink(val linkType: LinkTypeModel) : Intent
        data object OnResetBrowserState : Intent

        data object OnClickHideErrorDialog : Intent
    }

    sealed interface Message {
        data class AgreeRulesChanged(val isChecked: Boolean) : Message
        data class AgreePrivacyPolicyChanged(val isChecked: Boolean) : Message
        data class SubscribeChanged(val isSubscribeChecked: Boolean) : Message

        /**
         * Both fields travel together, so showing the browser and choosing its link change in one
         * step.
         */
        data class ChangeBrowserState(val showBrowser: Boolean, val linkToOpen: String) : Message

        /**
         * code defaults to 0, the same default as State.code.
         */
        data class ResultStatusChanged(
            val resultStatus: State.ResultStatus,
            val code: Int = 0,
        ) : Message

        data object HideDialog : Message
        data object ShowDialog : Message
    }

    /**
     * All three checkboxes start checked while shouldButtonEnabled starts false, and nothing here
     * ties them together.
     */
    data class State(
        val subscribeChecked: Boolean = true,
        val agreeChecked: Boolean = true,
        val consentChecked : Boolean = true,
        val shouldButtonEnabled: Boolean = false,

        val showDialog : Boolean = false,


        val showBrowser: Boolean = false,
        val linkToOpen: String = "",

        val code: Int = 0,

        val resultStatus: ResultStatus = ResultStatus.Default,
    ) {
        sealed interface ResultStatus {
            data object Default : ResultStatus
            data object Loading : ResultStatus
            data class Error(val errorThrowable: Throwable) : ResultStatus
            data class ResultCode(val code: Int) : ResultStatus
        }
    }

    /**
     * Labels are published as events rather than kept in State, so they are not replayed from the
     * current state.
     */
    sealed interface Label {
        data object NextClick : Label
        data object BackClick : Label
    }
}
