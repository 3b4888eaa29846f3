/*
 * Defines the MVIKotlin store contract for the form screen: Intents carry clicks and text edits,
 * State holds field values with validity and button flags, and Label declares no subtypes.
 */
package presentation.decompose.form_screen.store

import com.arkivanov.mvikotlin.core.store.Store

interface FormScreenStore : Store<FormScreenStore.Intent, FormScreenStore.State, FormScreenStore.Label> {

    sealed interface Intent {
        data object ClickAnonimCheckBox : Intent
        data class ChangeSubjectText(val text: String) : Intent
        data class ChangeAppealText(val text: String) : Intent
        data object ClickAddFile : Intent
    }

    data class State(
        val appealAnonymously: Boolean,
        val subjectText: String,
        val appealText: String,
        val isSubjectTextValid: Boolean,
        val isAppealTextValid: Boolean,
        val isButtonEnabled: Boolean,
        val isCameraShown: Boolean
    )

    sealed interface Label
}
