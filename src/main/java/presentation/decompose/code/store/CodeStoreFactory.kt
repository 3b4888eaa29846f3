/*
 * Builds an MVIKotlin store for a code-confirmation screen. Intents go to the executor, which
 * launches coroutines that call the confirm-code or send-email use cases and turn the results into
 * Msg values for the reducer and Label values for listeners. The reducer only copies fields of
 * CodeStore.State, so each state change passes through one Msg. The bootstrapper emits nothing, so
 * work starts only from intents.
 */
package presentation.decompose.code.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.usecase.confirm_code.ConfirmCodeUseCase
import domain.usecase.send_email.SendEmailUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import util.response.Status

class CodeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val confirmCodeUseCase: ConfirmCodeUseCase,
    private val sendEmailUseCase: SendEmailUseCase,
    private val dataStoreHelper: DataStoreHelper
) {

    /**
     * Each call builds a new store by delegating the Store interface to storeFactory.create;
     * passing ::ExecutorImpl gives each store its own executor.
     */
    fun create(): CodeStore =
        object : CodeStore,
            Store<CodeStore.Intent, CodeStore.State, CodeStore.Label> by storeFactory.create(
                name = "CodeStore",
                initialState = CodeStore.State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    suspend fun submitGrant(
        code: String,
        dispatch: (Msg) -> Unit,
        publish: (CodeStore.Label) -> Unit
    ) {
        // A response counts as successful only when status is SUCCESS; the nested result flag then
        // decides between Success and Error.
        val confirmCode = confirmCodeUseCase(code)
        if (confirmCode.status == Status.SUCCESS) {
            // Result must be exactly true; a null data or null result takes the Error branch.
            if (confirmCode.data?.result == true) {
                // A returned code of 1234 becomes Success("1234"); a missing code becomes "0".
                val codeConfirmed = confirmCode.data?.code ?: 0
                // The label is published before the Success state is dispatched, so listeners see
                // it first.
                publish(CodeStore.Label.OnSendCode(code))
                dispatch(
                    Msg.CodeResultStatus(
                        CodeStore.State.CodeResultStatus.Success(
                            codeConfirmed.toString()
                        )
                    )
                )
            } else {
                dispatch(
                    Msg.CodeResultStatus(
                        CodeStore.State.CodeResultStatus.Error(Throwable("false"))
                    )
                )
            }
        } else {
            // A failed response without a throwable leaves resultStatus unchanged.
            confirmCode.errorThrowable?.let {
                dispatch(
                    Msg.CodeResultStatus(
                        CodeStore.State.CodeResultStatus.Error(it)
                    )
                )
            }
        }
    }

    /**
     * Receives the stored email as code. Success publishes OnSendCode with that value and does not
     * touch state.
     */
    suspend fun submitCodeAgain(
        code: String,
        dispatch: (Msg) -> Unit,
        publish: (CodeStore.Label) -> Unit
    ) {
        val sendEmail = sendEmailUseCase(code)
        if (sendEmail.status == Status.SUCCESS) {
            publish(CodeStore.Label.OnSendCode(code))
        } else {
            sendEmail.errorThrowable?.let {
                dispatch(
                    Msg.CodeResultStatus(
                        CodeStore.State.CodeResultStatus.Error(it)
                    )
                )
            }
        }
    }

    sealed interface Action

    /**
     * Each Msg maps to exactly one field copy in ReducerImpl.
     */
    sealed interface Msg {
        data class CodeResultStatus(val resultStatus: CodeStore.State.CodeResultStatus) : Msg
        data class Code(val code: String) : Msg
        data class Email(val email: String) : Msg
        data class SendCodeAgain(val email: String) : Msg
        data class ErrorCodeShow(val isErrorCodeShow: Boolean) : Msg
    }

    /**
     * No Action is ever dispatched, so executeAction has nothing to handle.
     */
    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {

        }
    }

    private inner class ExecutorImpl : CoroutineExecutor<CodeStore.Intent, Action, CodeStore.State, Msg, CodeStore.Label>() {
        override fun executeAction(
            action: Action
        ) {
        }

        override fun executeIntent(
            intent: CodeStore.Intent
        ) {
            when (intent) {
                is CodeStore.Intent.OnSendCode -> {
                    // Runs in the executor scope and reads state().code when the coroutine runs,
                    // not when the intent arrives.
                    scope.launch {
                        submitGrant(
                            state().code,
                            ::dispatch,
                            ::publish,
                        )
                    }
                }
                is CodeStore.Intent.OnSendCodeAgain -> {
                    scope.launch {
                        // The current email is stored in state and used for a single resend.
                        dataStoreHelper.getEmail().first().let {
                            // The email is written to state before the request, so it is updated
                            // even if sending fails.
                            dispatch(Msg.SendCodeAgain(it))
                            submitCodeAgain(it, ::dispatch, ::publish)
                        }
                    }
                }

                // Handled synchronously with no coroutine, since it only forwards a label.
                CodeStore.Intent.OnBackClick -> {
                    publish(CodeStore.Label.OnBackClick)
                }
                is CodeStore.Intent.OnErrorCodeShow -> {
                    dispatch(Msg.ErrorCodeShow(intent.isErrorCodeShow))
                }
            }
        }
    }

    /**
     * Both Msg.Email and Msg.SendCodeAgain write the same email field, so the last one dispatched
     * wins.
     */
    private object ReducerImpl : Reducer<CodeStore.State, Msg> {
        override fun CodeStore.State.reduce(msg: Msg) =
            when (msg) {
                is Msg.CodeResultStatus -> copy(resultStatus = msg.resultStatus)
                is Msg.Code -> copy(code = msg.code)
                is Msg.Email -> copy(email = msg.email)
                is Msg.SendCodeAgain -> copy(email = msg.email)
                is Msg.ErrorCodeShow -> copy(isErrorCodeShow = msg.isErrorCodeShow)
            }
    }

}
