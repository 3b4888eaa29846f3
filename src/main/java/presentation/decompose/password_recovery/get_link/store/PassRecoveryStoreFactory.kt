/*
 * Builds the MVIKotlin store for the screen that requests a password-recovery link. Intents go to
 * ExecutorImpl, which either publishes navigation labels directly or dispatches Msg values that
 * ReducerImpl folds into State through copy. The get-link intent calls the injected use case in a
 * coroutine on the executor's scope. Depending on the response, it then either dispatches an error
 * message or clears the email and publishes a label carrying the address. Each call to create
 * returns a new store that starts from State().
 */
package presentation.decompose.password_recovery.get_link.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import domain.models.pass_recovery.PassRecoveryRequest
import domain.usecase.pass_recovery.PassRecoveryUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

import presentation.decompose.password_recovery.get_link.store.PassRecoveryStore.Intent
import presentation.decompose.password_recovery.get_link.store.PassRecoveryStore.Intent.OnBackClick
import presentation.decompose.password_recovery.get_link.store.PassRecoveryStore.Intent.OnEmailChanged
import presentation.decompose.password_recovery.get_link.store.PassRecoveryStore.Intent.OnGetLinkClick
import presentation.decompose.password_recovery.get_link.store.PassRecoveryStore.Intent.OnSupportClick
import presentation.decompose.password_recovery.get_link.store.PassRecoveryStore.Label
import presentation.decompose.password_recovery.get_link.store.PassRecoveryStore.State

class PassRecoveryStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    val passRecoveryUseCase: PassRecoveryUseCase
) {

    /**
     * The anonymous object hands the whole Store interface to the instance built by the injected
     * StoreFactory and adds no behaviour of its own; ExecutorImpl is an inner class so it can
     * reach passRecoveryUseCase.
     */
    fun create(): PassRecoveryStore =
        object : PassRecoveryStore, Store<Intent, State, Label> by storeFactory.create(
            name = PASS_RECOVERY_STORE_NAME,
            initialState = State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    private sealed interface Action

    private class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
        }
    }

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {

        override fun executeIntent(intent: Intent) {

            when (intent) {
                OnBackClick -> publish(Label.OnBackClick)
                is OnEmailChanged -> dispatch(Msg.EmailChanged(intent.email))
                is OnGetLinkClick -> {
                    // The request uses the email carried by the intent rather than State.email, so
                    // the caller decides which address is sent.
                    scope.launch {
                        val result = passRecoveryUseCase.invoke(PassRecoveryRequest(email = intent.email))
                        val data = result.data

                        // When result.data is null, an error message is shown and the screen
                        // does not navigate.
                        if (data == null)
                            dispatch(Msg.ErrorMessageChange("Не удалось отправить ссылку. Попробуйте позже"))
                        data?.let {
                            // Only code 404 is treated as an unregistered address; any other
                            // non-null data counts as success, so for code 200 or 500 alike the
                            // email is cleared and OnLinkSent is published.
                            if (data.code == 404)
                                dispatch(Msg.ErrorMessageChange("Пользователь с таким адресом не зарегистрирован в системе"))
                            else {
                                // Dispatched before the label, so State.email is reset to an empty
                                // string while the label still carries intent.email.
                                dispatch(Msg.EmailSent())
                                publish(Label.OnLinkSent(intent.email))
                            }
                        }
                    }
                }

                OnSupportClick -> publish(Label.OnSupportClick)
            }
        }

        override fun executeAction(action: Action) = Unit
    }

    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(message: Msg): State =
            when (message) {
                is Msg.EmailChanged -> copy(email = message.email, errorMessage = "")
                is Msg.ShouldButtonEnabled -> copy(shouldButtonEnabled = message.isEnabled)
                is Msg.ErrorMessageChange -> copy(errorMessage = message.errorMessage)
                is Msg.EmailSent -> copy(email = message.emptyEmail)
            }
    }

    sealed interface Msg {
        data class EmailChanged(val email: String) : Msg
        data class ErrorMessageChange(val errorMessage: String) : Msg
        data class ShouldButtonEnabled(val isEnabled: Boolean) : Msg
        /**
         * emptyEmail defaults to an empty string, so EmailSent() with no argument clears the email
         * field in the reducer.
         */
        data class EmailSent(val emptyEmail:String="") : Msg
    }


    companion object {
        /**
         * Name passed to the StoreFactory when the store is created.
         */
        private const val PASS_RECOVERY_STORE_NAME = "PassRecoveryStore"
    }
}
