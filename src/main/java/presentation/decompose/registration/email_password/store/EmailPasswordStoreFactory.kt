/*
 * Builds the email-password store by delegating to an injected MVIKotlin StoreFactory, starting
 * from an empty State with no bootstrapper. Email and password Intents first push the new value to
 * UserInfoFacade and then dispatch a Message that the reducer copies into State. Further and Back
 * clicks only publish Labels.
 */
package presentation.decompose.registration.email_password.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import presentation.facade.UserInfoFacade

class EmailPasswordStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val userInfoFacade: UserInfoFacade,
) {

    companion object {
        private const val EMAIL_PASSWORD_STORE_NAME = "EmailPasswordStoreFactory"
    }

    /**
     * Each call creates a separate store starting from empty State; the anonymous object delegates
     * every Store member to the factory-built store so it can be typed as EmailPasswordStore.
     */
    fun create(): EmailPasswordStore =
        object : EmailPasswordStore, Store<EmailPasswordStore.Intent, EmailPasswordStore.State, EmailPasswordStore.Label> by storeFactory.create(
            name = EMAIL_PASSWORD_STORE_NAME,
            initialState = EmailPasswordStore.State(),
            bootstrapper = null,
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {
        }

    /**
     * An inner class so intent handling can reach userInfoFacade; the Unit action type matches the
     * null bootstrapper, so only intents arrive here.
     */
    private inner class ExecutorImpl :
        CoroutineExecutor<EmailPasswordStore.Intent, Unit, EmailPasswordStore.State, EmailPasswordStore.Message, EmailPasswordStore.Label>() {

        override fun executeIntent(
            intent: EmailPasswordStore.Intent) {
            when (intent) {
                is EmailPasswordStore.Intent.OnFurtherClick -> {
                    publish(EmailPasswordStore.Label.FurtherClick)
                }

                is EmailPasswordStore.Intent.OnBackClick -> {
                    publish(EmailPasswordStore.Label.BackClick)
                }

                is EmailPasswordStore.Intent.OnRepeatPasswordChanged -> {
                    // Unlike email and password, the repeated password is kept only in State and
                    // is not passed to the facade.
                    dispatch(EmailPasswordStore.Message.RepeatPasswordChanged(intent.repeatPassword))
                }

                is EmailPasswordStore.Intent.OnEmailChanged -> {
                    // The facade gets the value before the dispatch, so typing "a@b" calls
                    // updateEmail("a@b") and only then sets State.email to "a@b".
                    userInfoFacade.updateEmail(intent.email)
                    dispatch(EmailPasswordStore.Message.EmailChanged(intent.email))
                }

                is EmailPasswordStore.Intent.OnPasswordChanged -> {
                    userInfoFacade.updatePassword(intent.password)
                    dispatch(EmailPasswordStore.Message.PasswordChanged(intent.password))
                }
            }
        }
    }

    private object ReducerImpl : Reducer<EmailPasswordStore.State, EmailPasswordStore.Message> {
        /**
         * Each branch replaces exactly one field, so the other fields, including
         * shouldButtonEnabled, keep their current values.
         */
        override fun EmailPasswordStore.State.reduce(msg: EmailPasswordStore.Message) = when (msg) {
            is EmailPasswordStore.Message.PasswordChanged -> {
                copy(password = msg.password)
            }

            is EmailPasswordStore.Message.EmailChanged -> {
                copy(email = msg.email)
            }

            is EmailPasswordStore.Message.RepeatPasswordChanged -> {
                copy(repeatPassword = msg.repeatPassword)
            }
        }
    }
}
