/*
 * Builds the MVIKotlin store behind the registration identifier screen. Each intent goes to the
 * executor, which either publishes a label for the component to act on or dispatches a message.
 * The reducer turns each message into a copied State with one field changed. Entering a pin code
 * also records the project id in the user info facade before the state is updated.
 */
package presentation.decompose.registration.identifier.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import presentation.facade.UserInfoFacade

class RegisterIdentifierFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val userInfoFacade: UserInfoFacade,
) {

    /**
     * Each call builds a new store. The anonymous object hands every Store member on to that
     * store, so the result has the RegisterIdentifierStore type.
     */
    fun create(): RegisterIdentifierStore = object : RegisterIdentifierStore,
        Store<RegisterIdentifierStore.Intent, RegisterIdentifierStore.State, RegisterIdentifierStore.Label> by storeFactory.create(
        name = PASS_REGISTRATION_STORE_NAME,
        initialState = RegisterIdentifierStore.State(),
        bootstrapper = BootstrapperImpl(),
        executorFactory = ::ExecutorImpl,
        reducer = ReducerImpl,
    ) {}

    private sealed interface Action

    /**
     * Messages are the executor's only way to change state, and each one maps to exactly one State
     * field.
     */
    private sealed interface Msg {
        data class ShouldButtonEnabled(val isEnabled: Boolean) : Msg
        data class PinCode(val pinCode: List<Char>) : Msg
        data class OnDismissBottomSheet(val showBottomSheet: Boolean) : Msg
        data class OnJoinClick(val showBottomSheet: Boolean) : Msg
        data class Error(val isNoAccess: Boolean) : Msg
    }

    private class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
        }
    }

    /**
     * This is an inner class so it can reach userInfoFacade. The ::ExecutorImpl reference lets the
     * store factory build a fresh executor for every store.
     */
    private inner class ExecutorImpl :
        CoroutineExecutor<RegisterIdentifierStore.Intent, Action, RegisterIdentifierStore.State, Msg, RegisterIdentifierStore.Label>() {
        override fun executeAction(action: Action) = Unit

        override fun executeIntent(
            intent: RegisterIdentifierStore.Intent) {
            when (intent) {

                is RegisterIdentifierStore.Intent.OnBackClick -> {
                    // Back changes no state. It is only published as a label, which the component
                    // turns into navigation.
                    publish(RegisterIdentifierStore.Label.OnBackClick)
                }

                is RegisterIdentifierStore.Intent.OnPinCodeEnter -> {
                    // The facade is updated before the dispatch, so it already holds the id when
                    // the state changes.
                    userInfoFacade.updateProjectId(intent.projectId)
                    dispatch(Msg.PinCode(intent.projectId))
                }

                is RegisterIdentifierStore.Intent.OnDismissBottomSheet -> {
                    dispatch(Msg.OnDismissBottomSheet(intent.showBottomSheet))
                }

                is RegisterIdentifierStore.Intent.OnJoinClick -> {
                    // This shares showBottomSheet with dismissal, so whichever runs last decides.
                    // For example, join followed by dismiss leaves the field false.
                    dispatch(Msg.OnJoinClick(intent.showBottomSheet))
                }

                is RegisterIdentifierStore.Intent.OnNoAccess -> {
                    // The no-access flag is stored in the state's isError field.
                    dispatch(Msg.Error(intent.isNoAccess))
                }
            }
        }
    }

    private object ReducerImpl : Reducer<RegisterIdentifierStore.State, Msg> {
        /**
         * Each message produces a copy that changes a single field, so every other field keeps its
         * previous value.
         */
        override fun RegisterIdentifierStore.State.reduce(msg: Msg): RegisterIdentifierStore.State = when (msg) {

            is Msg.PinCode -> {
                copy(projectId = msg.pinCode)
            }
            is Msg.ShouldButtonEnabled -> {
                copy(shouldButtonEnabled = msg.isEnabled)
            }

            is Msg.OnDismissBottomSheet -> {
                copy(showBottomSheet = msg.showBottomSheet)
            }

            is Msg.OnJoinClick -> {
                copy(showBottomSheet = msg.showBottomSheet)
            }

            is Msg.Error -> {
                copy(isError = msg.isNoAccess)
            }
        }
    }

    companion object {
        private const val PASS_REGISTRATION_STORE_NAME = "DefaultRegisterStoreFactory"
    }
}
