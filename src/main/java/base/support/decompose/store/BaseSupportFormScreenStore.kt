/*
 * Defines the MVIKotlin store behind the support form: Intent lists the actions the component
 * forwards, and State holds everything the screen renders, from both text fields and their
 * validity flags to camera, flash, attached files and the too-large-file dialog. Every State field
 * is a val and fileList is an ImmutableList, so any change produces a new State value.
 */
package base.support.decompose.store

import base.support.model.ComplaintFileModel
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.collections.immutable.ImmutableList

interface BaseSupportFormScreenStore :
    Store<BaseSupportFormScreenStore.Intent, BaseSupportFormScreenStore.State, BaseSupportFormScreenStore.Label> {

    sealed interface Intent {

        data class ChangeAppealText(val text: String) : Intent

        data class ChangeSubjectText(val text: String) : Intent

        data object ClickAnonimCheckBox : Intent

        data object ClickAddFile : Intent

        data object ClickFlash : Intent

        data class TakePhoto(val file: ComplaintFileModel) : Intent

        data object ClickTooLargeFileDialog : Intent

        data class RemoveFile(val fileIndex: Int) : Intent

        data object OnTooLargeFile : Intent
    }

    /**
     * Label declares no members.
     */
    interface Label

    data class State(
        val appealAnonymously: Boolean,
        val subjectText: String,
        val appealText: String,
        val isSubjectTextValid: Boolean,
        val isAppealTextValid: Boolean,
        val isButtonEnabled: Boolean,
        val isCameraShown: Boolean,
        val isFlashEnabled: Boolean,
        val fileList: ImmutableList<ComplaintFileModel>,
        val showTooLargeFileDialog: Boolean,
    )
}
