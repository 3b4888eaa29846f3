/*
 * Builds the MVIKotlin store for a form with an anonymity checkbox, a subject text, an appeal text
 * and an add-file toggle. The executor maps each intent one-to-one to a message, and only the
 * reducer derives the new state, including the validity flags and whether the button is enabled.
 * The bootstrapper does nothing, so no action ever reaches executeAction. The executor never
 * publishes a label.
 */
package presentation.decompose.form_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import presentation.decompose.form_screen.store.FormScreenStore.Intent
import presentation.decompose.form_screen.store.FormScreenStore.Label
import presentation.decompose.form_screen.store.FormScreenStore.State

import javax.inject.Inject

/**
 * Minimum subject length, counted in UTF-16 chars via String.length; a subject of exactly 6 chars
 * is valid.
 */
private const val TEXT_LENGTH_6 = 6

/**
 * Minimum appeal length; 50 chars is the first valid length.
 */
private const val TEXT_LENGTH_50 = 50

class FormScreenStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
) {
    /**
     * The initial state marks both texts as valid while they are still empty, so they read as
     * valid until their first change. The button stays disabled until both length thresholds are
     * met.
     */
    fun create(): FormScreenStore =
        object : FormScreenStore, Store<Intent, State, Label> by storeFactory.create(
            name = "FormScreenStore",
            initialState = State(
                appealAnonymously = false,
                subjectText = "",
                appealText = "",
                isSubjectTextValid = true,
                isAppealTextValid = true,
                isButtonEnabled = false,
                isCameraShown = false,
            ),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
        ) {}

    private sealed interface Action

    private sealed interface Msg {
        data object AnonimCheckBoxClicked : Msg
        data class SubjectTextChanged(val text: String) : Msg
        data class AppealTextChanged(val text: String) : Msg
        data object AddFileClicked : Msg
    }

    /**
     * Launches nothing, so executeAction below is never reached.
     */
    private class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {}
    }

    private class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.ClickAnonimCheckBox -> dispatch(Msg.AnonimCheckBoxClicked)
                is Intent.ChangeSubjectText -> dispatch(Msg.SubjectTextChanged(intent.text))
                is Intent.ChangeAppealText -> dispatch(Msg.AppealTextChanged(intent.text))
                Intent.ClickAddFile -> dispatch(Msg.AddFileClicked)
            }
        }

        override fun executeAction(action: Action) {}
    }

    private object ReducerImpl : Reducer<State, Msg> {
        /**
         * Each text message recomputes the button from its new text and the other field's stored
         * text, so either field can be typed first. For example, with a 6-char subject already
         * stored, a 49-char appeal keeps the button off, and the 50th char turns it on. Shortening
         * either text below its threshold turns it off again.
         */
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                Msg.AnonimCheckBoxClicked -> copy(appealAnonymously = !appealAnonymously)
                is Msg.SubjectTextChanged -> copy(
                    subjectText = msg.text,
                    isSubjectTextValid = msg.text.length >= TEXT_LENGTH_6,
                    isButtonEnabled = msg.text.length >= TEXT_LENGTH_6 && appealText.length >= TEXT_LENGTH_50
                )

                is Msg.AppealTextChanged -> copy(
                    appealText = msg.text,
                    isAppealTextValid = msg.text.length >= TEXT_LENGTH_50,
                    isButtonEnabled = subjectText.length >= TEXT_LENGTH_6 && msg.text.length >= TEXT_LENGTH_50
                )

                // Toggles the camera flag, so a second click hides the camera again.
                Msg.AddFileClicked -> copy(isCameraShown = !isCameraShown)
            }
    }
}
