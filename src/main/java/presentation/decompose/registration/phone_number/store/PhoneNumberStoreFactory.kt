/*
 * Builds the MVIKotlin store for the phone number registration step and keeps UserInfoFacade in
 * step with it. On start the bootstrapper dispatches an action, and the executor copies the
 * initial state's code into the facade. Later, each intent either publishes a navigation label or
 * writes to the facade and then dispatches a message that the reducer folds into State. Both
 * country code writes drop FIRST_SYMBOL characters first, so the facade gets the code without its
 * leading character.
 */
package presentation.decompose.registration.phone_number.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import presentation.decompose.registration.phone_number.store.PhoneNumberStore.Action
import presentation.decompose.registration.phone_number.store.PhoneNumberStore.Intent
import presentation.decompose.registration.phone_number.store.PhoneNumberStore.Label
import presentation.decompose.registration.phone_number.store.PhoneNumberStore.Message
import presentation.decompose.registration.phone_number.store.PhoneNumberStore.State
import presentation.facade.UserInfoFacade

class PhoneNumberStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val userInfoFacade: UserInfoFacade
) {

    /**
     * Each call builds a new store. The anonymous object hands every Store member to the instance
     * from storeFactory, so that instance can be returned as a PhoneNumberStore.
     */
    fun create(): PhoneNumberStore =
        object : PhoneNumberStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = PHONE_NUMBER_STORE_NAME,
                initialState = State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl,
            ) {}

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {

        override fun invoke() {
            dispatch(Action.SetInitialCountryCodeInFacade)
        }
    }

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.OnFurtherClick -> publish(Label.FurtherClick)
                Intent.OnBackClick -> publish(Label.BackClick)

                is Intent.OnPhoneNumberChanged -> {
                    userInfoFacade.updatePhoneNumber(intent.phoneNumber)
                    dispatch(Message.PhoneNumberChanged(intent.phoneNumber))
                }
                is Intent.OnStateChanged -> {
                    // The country code is stored without its leading symbol
                    userInfoFacade.updateCountryCode(intent.state.code.drop(FIRST_SYMBOL))
                    dispatch(Message.StateChanged(intent.state))
                }
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                Action.SetInitialCountryCodeInFacade -> {
                    // This runs from the bootstrapper, so state() still holds the initial State
                    // and the facade gets its default code. For example, a code of "+7" would be
                    // stored as "7".
                    userInfoFacade.updateCountryCode(state().statePhoneCode.drop(FIRST_SYMBOL))
                }
            }
        }
    }

    private object ReducerImpl : Reducer<State, Message> {

        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.PhoneNumberChanged -> copy(phoneNumber = msg.number)
                is Message.StateChanged -> copy(
                    stateName = msg.state.name,
                    statePhoneCode = msg.state.code,
                    phoneNumber = "",
                    listExpanded = !listExpanded
                )
            }
    }

    private companion object {

        const val PHONE_NUMBER_STORE_NAME = "PhoneNumberStoreFactory"

        const val FIRST_SYMBOL = 1
    }
}
