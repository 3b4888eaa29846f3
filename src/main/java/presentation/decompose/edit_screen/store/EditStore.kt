/*
 * Declares the MVIKotlin store contract for a password-change screen. Field and submit intents go
 * in, and a State with the three password fields and a result status comes out. Labels tell the
 * caller about a submit or a back navigation.
 */
package presentation.decompose.edit_screen.store

import com.arkivanov.mvikotlin.core.store.Store

interface EditStore :
    Store<EditStore.Intent, EditStore.State, EditStore.Label> {

    sealed interface Intent {

        data class OnOldPassword(val oldPassword: String) : Intent

        data class OnNewPassword(val newPassword: String) : Intent

        data class OnRepeatNewPassword(val repeatNewPassword: String) : Intent

        data class OnSubmitChangePassword(
            val oldPassword: String,
            val newPassword: String,
        ) : Intent

        data object OnBackClick : Intent
    }

    /**
     * Every field defaults to empty and the status to Default, so State() with no arguments is the
     * starting state.
     */
    data class State(
        val oldPassword: String = "",
        val newPassword: String = "",
        val repeatNewPassword: String = "",
        val resultStatus: EditScreenResultStatus = EditScreenResultStatus.Default,
    ) {
        sealed interface EditScreenResultStatus {
            data object Default : EditScreenResultStatus

            data object Loading : EditScreenResultStatus

            data class Success(val code: Int) : EditScreenResultStatus

            data class Error(val errorThrowable: Throwable) : EditScreenResultStatus
        }
    }

    /**
     * Labels are one-off events that the store emits and does not keep, unlike State.
     */
    sealed interface Label {
        data object OnSubmit : Label

        data object OnBackClick : Label
    }

}
