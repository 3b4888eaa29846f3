/*
 * Keeps the state of a support request form in an MVIKotlin store: subject and appeal texts with
 * their validity flags, a list of attached files, camera and flash toggles, an anonymity checkbox
 * and a too-large-file dialog flag. Each intent goes to ExecutorImpl, which turns it into exactly
 * one Msg without doing any other work. ReducerImpl then applies that Msg to the State. There are
 * no bootstrap actions, and no labels are published.
 */
package base.support.decompose.store

import base.support.model.ComplaintFileModel
import base.support.util.FileListAction
import base.support.util.updateFileListState
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

class BaseSupportFormScreenStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
) {

    /**
     * Each call builds a new, independent store whose Store members are delegated to storeFactory.
     * The initial State is built from positional arguments, so their order must match the State
     * constructor exactly.
     */
    fun create(): BaseSupportFormScreenStore = object :
        BaseSupportFormScreenStore,
        Store<BaseSupportFormScreenStore.Intent, BaseSupportFormScreenStore.State, BaseSupportFormScreenStore.Label> by storeFactory.create(
            name = STORE_NAME,
            initialState = BaseSupportFormScreenStore.State(
                false,
                "",
                "",
                true,
                true,
                false,
                false,
                false,
                persistentListOf(),
                false,
            ),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
        ) {}

    private sealed interface Action

    /**
     * Action has no subtypes and invoke dispatches nothing, so executeAction is never reached.
     */
    private class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // No action
        }
    }

    private class ExecutorImpl :
        CoroutineExecutor<BaseSupportFormScreenStore.Intent, Action, BaseSupportFormScreenStore.State, Msg, BaseSupportFormScreenStore.Label>() {
        override fun executeAction(action: Action) {
            // No action
        }

        override fun executeIntent(
            intent: BaseSupportFormScreenStore.Intent,
        ) {
            // The when covers every Intent and has no else branch, so adding an Intent subtype
            // stops this from compiling until it is mapped here. ClickTooLargeFileDialog and
            // OnTooLargeFile dispatch the same toggle. Two OnTooLargeFile intents in a row
            // therefore hide the dialog again rather than keep it shown.
            when (intent) {
                is BaseSupportFormScreenStore.Intent.ChangeSubjectText -> {
                    dispatch(Msg.SubjectTextChanged(intent.text))
                }

                is BaseSupportFormScreenStore.Intent.ChangeAppealText -> {
                    dispatch(Msg.AppealTextChanged(intent.text))
                }

                is BaseSupportFormScreenStore.Intent.TakePhoto -> {
                    dispatch(Msg.TakePhoto(intent.file))
                }

                is BaseSupportFormScreenStore.Intent.RemoveFile -> {
                    dispatch(Msg.RemoveFile(intent.fileIndex))
                }

                BaseSupportFormScreenStore.Intent.ClickAddFile ->
                    dispatch(Msg.AddFileClicked)

                BaseSupportFormScreenStore.Intent.ClickFlash ->
                    dispatch(Msg.FlashClicked)

                BaseSupportFormScreenStore.Intent.ClickAnonimCheckBox ->
                    dispatch(Msg.AnonimCheckBoxClicked)

                BaseSupportFormScreenStore.Intent.ClickTooLargeFileDialog ->
                    dispatch(Msg.ChangeTooLargeFileDialogVisibility)

                BaseSupportFormScreenStore.Intent.OnTooLargeFile ->
                    dispatch(Msg.ChangeTooLargeFileDialogVisibility)
            }
        }
    }

    /**
     * Messages are private to the store and exist only to carry intent data from the executor to
     * the reducer.
     */
    private sealed interface Msg {
        data class TakePhoto(val file: ComplaintFileModel) : Msg

        data class RemoveFile(val fileIndex: Int) : Msg

        data class SubjectTextChanged(
            val text: String,
        ) : Msg

        data class AppealTextChanged(
            val text: String,
        ) : Msg

        data object AddFileClicked : Msg

        data object FlashClicked : Msg

        data object AnonimCheckBoxClicked : Msg

        data object ChangeTooLargeFileDialogVisibility : Msg
    }

    private object ReducerImpl : Reducer<BaseSupportFormScreenStore.State, Msg> {
        /**
         * Validity flags are recomputed only when their own text changes. A 5-character subject
         * gives isSubjectTextValid false, and a 6-character one gives true. For the appeal, the
         * threshold depends on fileList at the time the text arrives. A 20-character appeal is
         * valid with one file attached (20 >= 6) but invalid with none (20 < 50).
         */
        override fun BaseSupportFormScreenStore.State.reduce(msg: Msg) =
            when (msg) {
                Msg.AnonimCheckBoxClicked -> copy(appealAnonymously = !appealAnonymously)
                is Msg.SubjectTextChanged -> copy(subjectText = msg.text, isSubjectTextValid = msg.text.length >= MIN_SUBJECT_LENGTH)
                is Msg.AppealTextChanged -> copy(
                    appealText = msg.text,
                    isAppealTextValid = if (fileList.isNotEmpty()) msg.text.length >= MIN_APPEAL_WITH_FILES_LENGTH else msg.text.length >= MIN_APPEAL_LENGTH,
                )

                // This toggle only flips visibility. Photos reach the file list separately through
                // TakePhoto.
                Msg.AddFileClicked -> copy(isCameraShown = !isCameraShown)
                Msg.FlashClicked -> copy(isFlashEnabled = !isFlashEnabled)
                is Msg.TakePhoto -> updateFileListState(
                    action = FileListAction.AddFile(msg.file),
                )

                is Msg.RemoveFile -> updateFileListState(
                    action = FileListAction.RemoveFile(msg.fileIndex),
                )

                // This flag is a plain toggle with no check on its current value, so callers must
                // alternate opening and closing.
                Msg.ChangeTooLargeFileDialogVisibility ->
                    copy(showTooLargeFileDialog = !showTooLargeFileDialog)
            }
    }

    private companion object {
        const val STORE_NAME = "AuthSupportFormScreenStore"
        /**
         * All three thresholds are inclusive minimums on String.length, compared with >=.
         */
        const val MIN_SUBJECT_LENGTH = 6
        const val MIN_APPEAL_WITH_FILES_LENGTH = 6
        const val MIN_APPEAL_LENGTH = 50
    }
}
