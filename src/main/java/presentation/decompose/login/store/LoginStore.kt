/*
 * Declares the MVIKotlin store contract for a login screen: the UI sends Intents, observes State
 * and receives Labels as one-time events. Action and Message stay inside the store; in MVIKotlin a
 * bootstrapper passes Actions to the executor, which dispatches Messages that the reducer turns
 * into a new State.
 */
package presentation.decompose.login.store

import com.arkivanov.mvikotlin.core.store.Store

interface LoginStore :
    Store<LoginStore.Intent, LoginStore.State, LoginStore.Label> {

    /**
     * Input from the UI: the data classes carry the new field value, and the objects carry no
     * data.
     */
    sealed interface Intent {
        data class OnLogInChanged(val login: String) : Intent
        data class OnPasswordChanged(val password: String) : Intent
        data class OnEmail(val email: String) : Intent
        data object OnLogInClick : Intent
        data object OnSupportClick : Intent
        data object OnRegisterClick : Intent
        data object ShowAccessDeniedDialog : Intent
        data object OnHideErrorDialog : Intent
        data object OnRecoverPassword : Intent
        data object ShowAccessRestrictedDialog : Intent
        data class OnShowAnimation(val animation: Boolean) : Intent
    }

    /**
     * One-shot events sent out of the store, apart from State.
     */
    sealed interface Label {
        data object RegistrationClick : Label
        data object LogInClick : Label
        data object SupportClick : Label
        data object RecoverPassword : Label
    }

    interface Action {
        data class IsShowAnimation(val animation: Boolean) : Action
    }

    sealed interface Message {
        data class IsShowAnimation(val animation: Boolean) : Message

        data class LoginChanged(val login: String) : Message
        data class PasswordChanged(val password: String) : Message
        data class EmailChanged(val email: String) : Message
        data class IsHideAnimation(val animation: Boolean) : Message
        data class ShouldButtonEnabled(val isEnabled: Boolean) : Message
        data class ResultStatusChanged(val resultStatus: State.ResultStatus) : Message
        data object ShowAccessDeniedDialog : Message
        data object HideAccessDeniedDialog : Message
        data object ShowAccessRestrictedDialog : Message
        data object HideAccessRestrictedDialog : Message
    }

    /**
     * The defaults describe a fresh screen: empty fields, the button disabled, both dialogs
     * hidden, no animation and ResultStatus.Default.
     */
    data class State(
        val login: String = "",
        val password: String = "",
        val email: String = "",
        val shouldButtonEnabled: Boolean = false,
        val showAccessDeniedDialog: Boolean = false,
        val showAccessRestrictedDialog: Boolean = false,
        val animation: Boolean = false,
        val resultStatus: ResultStatus = ResultStatus.Default
    ) {

        /**
         * Outcome of a login attempt: Success holds an integer code and Error holds the thrown
         * cause.
         */
        sealed interface ResultStatus {
            data object Default : ResultStatus
            data object Loading : ResultStatus
            data class Success(val code: Int) : ResultStatus
            data class Error(val errorThrowable: Throwable) : ResultStatus
        }
    }
}
