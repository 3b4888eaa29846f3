/*
 * Defines the contract of an MVIKotlin store for entering a first name, last name and patronymic.
 * The UI sends Intents, the executor turns them into Messages, and the reducer folds those
 * Messages into State. Navigation events leave the store as Labels.
 */
package presentation.decompose.registration.name_details.store

import com.arkivanov.mvikotlin.core.store.Store

interface NameDetailsStore: Store<NameDetailsStore.Intent, NameDetailsStore.State, NameDetailsStore.Label> {

    data class State(
        val name: String = "",
        val lastName: String = "",
        val patronymic: String = "",
        val shouldButtonEnabled: Boolean = false
    )

    sealed interface Intent {
        data object OnFurtherClick : Intent
        data object OnBackClick : Intent
        data class OnFirstNameChanged(val firstName: String) : Intent
        data class  OnLastNameChanged(val lastName: String) : Intent

        data class OnPatronymicChanged(val patronymic: String) : Intent
    }

    /**
     * Messages stay inside the store, and each one carries a single field value for the reducer to
     * copy into State.
     */
    sealed interface Message {
        data class FirstNameChanged(val firstName: String) : Message
        data class LastNameChanged(val lastName: String) : Message
        data class PatronymicChanged(val patronymic: String) : Message
    }

    /**
     * Labels are one-off events that are not kept in State, so each back or further click is
     * delivered once to whoever collects them.
     */
    sealed interface Label {
        data object FurtherClick : Label
        data object BackClick : Label
    }

}
