/*
 * Declares the MVIKotlin store contract for an email-and-password registration step: the view
 * sends Intents, field edits become Messages that a reducer folds into State, and the Further and
 * Back presses become one-shot Labels that leave State unchanged.
 */
package presentation.decompose.registration.email_password.store

import com.arkivanov.mvikotlin.core.store.Store

interface EmailPasswordStore :
    Store<EmailPasswordStore.Intent, EmailPasswordStore.State, EmailPasswordStore.Label> {

    data class State(
        val email: String = "",
        val password: String = "",
        val repeatPassword: String = "",
        val shouldButtonEnabled: Boolean = false,
    )

    sealed interface Intent {
        data object OnFurtherClick : Intent
        data object OnBackClick : Intent
        data class OnRepeatPasswordChanged(val repeatPassword: String) : Intent
        data class OnPasswordChanged(val password: String) : Intent
        data class OnEmailChanged(val email: String) : Intent
    }

    /**
     * Each Message carries one field's new text and replaces only that field in State.
     */
    sealed interface Message {
        data class RepeatPasswordChanged(val repeatPassword: String) : Message
        data class PasswordChanged(val password: String) : Message
        data class EmailChanged(val email: String) : Message
    }

    sealed interface Label {
        data object FurtherClick : Label
        data object BackClick : Label
    }
}
