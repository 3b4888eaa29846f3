/*
 * Builds an MVIKotlin store that loads the user's profile once at startup, tracks loading and
 * error status, and turns back and edit clicks into one-off labels. Data moves in one direction:
 * the bootstrapper dispatches Actions, the executor turns each Action into the matching Msg, and
 * the reducer copies that Msg's value into a new State. Intents never change State; they only
 * publish Labels.
 */
package presentation.decompose.bank_details.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import domain.models.PaymentSettings
import domain.models.ProfileInfo
import domain.models.ResultProfileInfo
import domain.usecase.profileInfo.ProfileInfoUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

import presentation.decompose.bank_details.store.BankDetailsStore.Intent
import presentation.decompose.bank_details.store.BankDetailsStore.Label

import util.response.ResultModel
import util.response.Status

class BankDetailsStoreFactory @Inject internal constructor(
    private val storeFactory: StoreFactory,
    internal val profileInfoUseCase: ProfileInfoUseCase
) {

    /**
     * Each call builds a separate store starting from a default State, with its own bootstrapper,
     * executor and reducer, so the profile request runs again for every store created.
     */
    fun create(): BankDetailsStore =
        object :
            BankDetailsStore,
            Store<Intent, BankDetailsStore.State, Label> by storeFactory.create(
                name = "BankDetailsStore",
                initialState = BankDetailsStore.State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = { ExecutorImpl() },
                reducer = ReducerImpl
            ) {}

    /**
     * Messages are the only input the reducer sees; each one mirrors the Action of the same name
     * and carries its value unchanged.
     */
    sealed interface Msg {
        data class ResultStatusChanged(
            val resultStatus: BankDetailsStore.State.PaymentSettingsResultStatus
        ) : Msg

        data class OnPaymentSettingsChanged(val paymentSettings: PaymentSettings) : Msg

        data class OnProfileInfo(val profile: ProfileInfo) : Msg
    }

    /**
     * Actions are what the bootstrapper dispatches; the executor has to handle every subtype so
     * that each one reaches the reducer.
     */
    sealed interface Action {
        data class ResultStatusChanged(
            val resultStatus: BankDetailsStore.State.PaymentSettingsResultStatus
        ) : Action

        data class OnPaymentSettingsChanged(val paymentSettings: PaymentSettings) : Action

        data class OnProfileInfo(val profile: ProfileInfo) : Action
    }

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Loading is dispatched before the coroutine starts, so the State shows Loading while
            // the suspending use case call is still running.
            dispatch(Action.ResultStatusChanged(BankDetailsStore.State.PaymentSettingsResultStatus.Loading))
            scope.launch {
                val model: ResultModel<ResultProfileInfo> = profileInfoUseCase()
                // A success with no resultProfileInfo is reported as an error.
                val resultProfileInfo = model.data?.resultProfileInfo
                // Any status other than SUCCESS becomes Error, holding the model's errorThrowable
                // or, if that is null, a generic IllegalStateException. On success the profile is
                // dispatched before Default, so when the status leaves Loading the profile is
                // already in State.
                when {
                    model.status == Status.SUCCESS -> {
                        if (resultProfileInfo != null) {
                            dispatch(Action.OnProfileInfo(resultProfileInfo))
                            dispatch(Action.ResultStatusChanged(BankDetailsStore.State.PaymentSettingsResultStatus.Default))
                        } else {
                            dispatch(
                                Action.ResultStatusChanged(
                                    BankDetailsStore.State.PaymentSettingsResultStatus.Error(
                                        IllegalStateException("Profile info is missing")
                                    )
                                )
                            )
                        }
                    }

                    else -> (model.errorThrowable ?: IllegalStateException("Profile info request failed")).let { error ->
                        dispatch(
                            Action.ResultStatusChanged(
                                BankDetailsStore.State.PaymentSettingsResultStatus.Error(
                                    error
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, BankDetailsStore.State, Msg, Label>() {
        /**
         * Intents only publish Labels and dispatch no Msg, so back and edit clicks leave State
         * unchanged.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.OnBackClick -> publish(Label.OnBackClick)
                Intent.OnEditClick -> publish(Label.OnEditClick)
            }
        }

        /**
         * Each Action is passed on as the Msg of the same name with its value unchanged; executing
         * an Action does no other work.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.OnPaymentSettingsChanged -> dispatch(
                    Msg.OnPaymentSettingsChanged(
                        action.paymentSettings
                    )
                )
                is Action.ResultStatusChanged -> dispatch(Msg.ResultStatusChanged(action.resultStatus))
                is Action.OnProfileInfo -> dispatch(Msg.OnProfileInfo(action.profile))
            }
        }
    }

    /**
     * Each Msg replaces exactly one State field through the data class copy and keeps the rest.
     * For example, ResultStatusChanged(Default) after OnProfileInfo(p) leaves profileInfo = p and
     * sets only resultStatus.
     */
    private object ReducerImpl : Reducer<BankDetailsStore.State, Msg> {
        override fun BankDetailsStore.State.reduce(msg: Msg): BankDetailsStore.State =
            when (msg) {
                is Msg.ResultStatusChanged -> copy(resultStatus = msg.resultStatus)
                is Msg.OnPaymentSettingsChanged -> copy(paymentSettings = msg.paymentSettings)
                is Msg.OnProfileInfo -> copy(profileInfo = msg.profile)
            }
    }
}
