/*
 * Builds an MVIKotlin store for pin code entry that mirrors a pin code controller's flows into
 * store state and sends user input back to that controller. The bootstrapper subscribes to the
 * controller's flows and turns each emission into an Action. The executor maps each action to a
 * Message for the reducer or to a Label for the screen, while intents call the controller
 * directly. When verification emits true, the controller's current pin code is saved as the access
 * code before the verified label is published. Bonus figures are also fetched into the data store
 * each time the login flag turns true.
 */
package presentation.decompose.registration.pincode.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import datastore.DataStoreHelper

import domain.usecase.bonus.BonusUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import presentation.decompose.registration.pincode.store.PinCodeStore.Action
import presentation.decompose.registration.pincode.store.PinCodeStore.Intent
import presentation.decompose.registration.pincode.store.PinCodeStore.Label
import presentation.decompose.registration.pincode.store.PinCodeStore.Message
import presentation.decompose.registration.pincode.store.PinCodeStore.State
import presentation.manager.PinCodeControllerManager

import util.response.Status

class PinCodeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val pinCodeControllerManager: PinCodeControllerManager,
    private val dataStoreHelper: DataStoreHelper,
    private val bonusUseCase: BonusUseCase
) {

    companion object {
        private const val PIN_CODE_STORE = "PinCodeStoreFactory"
    }

    /**
     * Each call builds a new store instance. Its bootstrapper and executor are inner classes, so
     * they share this factory's controller and data store helper.
     */
    fun create(): PinCodeStore =
        object : PinCodeStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = PIN_CODE_STORE,
                initialState = State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    // Saves the bonus figures from a successful response; other statuses are ignored.
    suspend fun getBonus() {
        bonusUseCase.invoke().also { model ->
            when (model.status) {
                Status.SUCCESS -> {
                    // A success with null data writes nothing. The elvis return only leaves the
                    // also block, so the function still returns normally.
                    model.data?.apply {
                        dataStoreHelper.setAvailableBonus(result.available)
                        dataStoreHelper.setAccrued(result.accrued)
                        dataStoreHelper.setBurned(result.burned)
                        dataStoreHelper.setNumberOfActiveTasks(result.numberOfActiveTasks)
                        dataStoreHelper.setProcessing(result.processing)
                        dataStoreHelper.setTasksPotentialSum(result.tasksPotentialSum)
                        dataStoreHelper.setWithdrawn(result.withdrawn)
                    } ?: return@also
                }

                else -> return@also
            }
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Message, Label>() {
        /**
         * Intents never dispatch messages themselves. State changes only arrive when the
         * controller's flows emit and the bootstrapper turns those emissions into actions.
         */
        override fun executeIntent(
            intent: Intent) {
            when (intent) {
                Intent.OnBackClick -> publish(Label.BackClick)
                is Intent.OnPinCodeChanged -> pinCodeControllerManager.pinCodeChanged(intent.pinCode)
                Intent.OnRemoveLastCharacterPinCode -> pinCodeControllerManager.removeLastCharacterPinCode()
            }
        }

        /**
         * Only a verified pin code becomes a one-off label. Every other action becomes a message
         * that the reducer copies into state.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.PinCodeChanged -> dispatch(Message.PinCode(action.pinCode))
                is Action.RepeatPinCodeChanged -> dispatch(Message.RepeatPinCode(action.pinCode))
                Action.PinCodeVerified -> publish(Label.PinCodeVerified)
                is Action.WrongPinCodeChanged -> dispatch(Message.WrongPinCode(action.wrong))
                is Action.IsRepeatPinCodeEntryChanged -> dispatch(Message.IsRepeatPinCodeEntry(action.repeatPinCodeEntry))
            }
        }
    }

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * Each message replaces a single field, except a change to the repeat entry flag. That
         * change also empties pinCode, whether the flag turns true or false.
         */
        override fun State.reduce(msg: Message) = when (msg) {
            is Message.PinCode -> copy(pinCode = msg.pinCode)
            is Message.RepeatPinCode -> copy(repeatPinCode = msg.pinCode)
            is Message.WrongPinCode -> copy(wrongPinCode = msg.wrong)
            is Message.IsRepeatPinCodeEntry -> copy(
                pinCode = "", isRepeatPinCodeEntry = msg.repeatPinCodeEntry
            )
        }
    }

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        /**
         * Running inside with makes pinCode, repeatPinCode and the other flows resolve to the
         * controller's members. Each collection is launched in the bootstrapper's scope, so it is
         * cancelled when the store is disposed.
         */
        override fun invoke(): Unit = with(pinCodeControllerManager) {

            // Refresh the bonus data each time the user becomes logged in.
            dataStoreHelper.isUserLoggedIn().distinctUntilChanged().filter { it }.onEach {
                getBonus()
            }.launchIn(scope)

            pinCode.onEach {
                dispatch(Action.PinCodeChanged(it))
            }.launchIn(scope)

            repeatPinCode.onEach {
                dispatch(Action.RepeatPinCodeChanged(it))
            }.launchIn(scope)

            wrongPinCode.onEach {
                dispatch(Action.WrongPinCodeChanged(it))
            }.launchIn(scope)

            pinCodeVerified.onEach {
                if (it) {
                    // The value is read from the controller's flow at the moment of verification,
                    // not from the store state.
                    dataStoreHelper.setAccessCode(this.pinCode.value)
                    dispatch(Action.PinCodeVerified)
                }
            }.launchIn(scope)

            isRepeatPinCodeEntry.onEach {
                dispatch(Action.IsRepeatPinCodeEntryChanged(it))
            }.launchIn(scope)
        }
    }
}
