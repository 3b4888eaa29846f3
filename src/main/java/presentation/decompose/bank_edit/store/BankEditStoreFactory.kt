/*
 * Builds an MVIKotlin store for a bank-details edit screen, using injected use cases for profile
 * loading, BIK lookup and saving. The bootstrapper sets the Loading status and then loads the
 * profile in a coroutine. The executor turns intents into messages or labels, and runs the BIK
 * lookup and the submit as suspend helpers that receive the executor's dispatch and publish
 * functions. Every state change ends in the reducer, which copies one message field into the
 * immutable State.
 */
package presentation.decompose.bank_edit.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import domain.models.PaymentSettings
import domain.models.PaymentSettingsUpdate
import domain.models.ProfileInfo
import domain.usecase.bik.BikUseCase
import domain.usecase.profileInfo.ProfileInfoUseCase
import domain.usecase.updateBankDetails.UpdateBankDetailsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.bank_edit.store.BankEditStore.Intent
import presentation.decompose.bank_edit.store.BankEditStore.Label
import presentation.decompose.bank_edit.store.BankEditStore.State
import util.response.Status

/**
 * The use cases are shared by every store this factory creates, while each store gets its own
 * bootstrapper and executor instances.
 */
class BankEditStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val profileInfoUseCase: ProfileInfoUseCase,
    private val updateBankDetailsUseCase: UpdateBankDetailsUseCase,
    private val bikUseCase: BikUseCase
) {

    /**
     * A new store is built on each call, and the anonymous object delegates all Store members to
     * it so it can be returned as BankEditStore. The executor factory lambda makes a fresh
     * ExecutorImpl for that store.
     */
    fun create(): BankEditStore =
        object : BankEditStore, Store<Intent, State, Label> by storeFactory.create(
            name = "BankDetailsStore",
            initialState = State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl
        ) {}

    /**
     * On success it dispatches the looked-up name first, using an empty string when the result is
     * null, and then a Success status whose code defaults to 0. The Loading status is not set
     * here, so the status moves directly from its previous value to the outcome.
     */
    suspend fun getBank(bik: String, dispatch: (Msg) -> Unit) {
        val resultBankDetails = bikUseCase.invoke(bik)
        if (resultBankDetails.status == Status.SUCCESS) {
            dispatch(
                Msg.OnGetBankBik(
                    resultBankDetails.data?.result.orEmpty()
                )
            )
            dispatch(
                Msg.ResultBankStatus(
                    State.BankEditResultStatus.Success(
                        code = resultBankDetails.data?.code ?: 0
                    )
                )
            )
        } else {
            // A failed result that carries no throwable dispatches nothing, so resultStatus keeps
            // its previous value.
            resultBankDetails.errorThrowable?.let {
                dispatch(
                    Msg.ResultBankStatus(
                        State.BankEditResultStatus.Error(
                            errorThrowable = it
                        )
                    )
                )
            }
        }
    }

    /**
     * The dispatch and publish callbacks let this helper update the store that called it without
     * holding a reference to it.
     */
    suspend fun submitGrant(
        bankName: String,
        bankBik: String,
        bankCorrAccount: String,
        bankPaymentAccount: String,
        dispatch: (Msg) -> Unit,
        publish: (Label) -> Unit
    ) {
        // Loading is dispatched before the network call, so the screen sees progress for as long
        // as the use case is suspended.
        dispatch(
            Msg.ResultBankStatus(
                State.BankEditResultStatus.Loading
            )
        )

        // The four argument values are passed unchanged into the update model, and no validation
        // is done here.
        val updateParams = PaymentSettingsUpdate(
            bankBik = bankBik,
            bankCorrAccount = bankCorrAccount,
            bankName = bankName,
            bankPaymentAccount = bankPaymentAccount
        )

        val resultSubmit = updateBankDetailsUseCase.invoke(
            updatedBankDetailsInfo = updateParams
        )

        // Success sets the Success status with the answer's code, which the screen waits for,
        // and publishes OnSubmit.
        if (resultSubmit.status == Status.SUCCESS) {
            dispatch(Msg.ResultBankStatus(State.BankEditResultStatus.Success(code = resultSubmit.data?.code ?: 0)))
            publish(Label.OnSubmit)
        } else {
            // If the failure carries no throwable, nothing is dispatched and the status stays
            // Loading from the dispatch at the top of this method.
            resultSubmit.errorThrowable?.let {
                dispatch(
                    Msg.ResultBankStatus(
                        State.BankEditResultStatus.Error(
                            errorThrowable = it
                        )
                    )
                )
            }
        }
    }

    /**
     * Actions come only from BootstrapperImpl and reach the store through executeAction.
     */
    sealed interface Action {
        data class ResultStatusChanged(val resultStatus: State.BankEditResultStatus) : Action
        data class OnProfileInfo(val profile: ProfileInfo) : Action
        data class OnPaymentSettingsChanged(val paymentSettings: PaymentSettings) : Action
    }


    /**
     * Messages are the only input to ReducerImpl, so any new state field needs a message here and
     * a branch in the reducer.
     */
    sealed interface Msg {
        data class ResultBankStatus(val resultStatus: State.BankEditResultStatus) : Msg
        data class OnPaymentSettingsChanged(val paymentSettings: PaymentSettings) : Msg
        data class OnProfileInfo(val profile: ProfileInfo) : Msg
        data class OnEditBankBik(val bankBik: String) : Msg
        data class OnEditBankCorrAccount(val bankCorrAccount: String) : Msg
        data class OnEditBankName(val bankName: String) : Msg
        data class OnEditBankPaymentAccount(val bankPaymentAccount: String) : Msg
        data class OnGetBankBik(val bankNameFoBik: String) : Msg
    }

    /**
     * The profile result is reported as Actions, not Msgs, so it reaches the state only through
     * ExecutorImpl.executeAction.
     */
    inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            dispatch(
                Action.ResultStatusChanged(
                    resultStatus = State.BankEditResultStatus.Loading
                )
            )

            // The launch lets invoke return right away, and the rest of the profile flow runs
            // asynchronously.
            scope.launch {
                val resultProfile = profileInfoUseCase.invoke()

                val resultProfileInfo = resultProfile.data?.resultProfileInfo

                // The Default status is set only when the call succeeds and the profile is
                // non-null. A success with a null profile therefore leaves the status at Loading.
                if (resultProfile.status == Status.SUCCESS) {
                    resultProfileInfo?.let { profile ->
                        dispatch(Action.OnProfileInfo(profile))
                        dispatch(
                            Action.ResultStatusChanged(
                                resultStatus = State.BankEditResultStatus.Default
                            )
                        )
                    }
                } else {
                    resultProfile.errorThrowable?.let {
                        dispatch(
                            Action.ResultStatusChanged(
                                resultStatus = State.BankEditResultStatus.Error(
                                    it
                                )
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Edit intents update state synchronously. Submit and BIK lookup run in the executor's scope,
     * so their results arrive later through the passed dispatch.
     */
    inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.OnBackClick -> publish(Label.OnBackClick)
                Intent.OnSubmit -> scope.launch {
                    // The state is read when the coroutine runs, so edits dispatched before this
                    // intent are included. The bank name sent is bankNameFoBik, the result of the
                    // BIK lookup, not the edited bankName.
                    val bankBik = state().bankBik
                    val bankName = state().bankNameFoBik
                    val bankCorrAccount = state().bankCorrAccount
                    val bankPaymentAccount = state().bankPaymentAccount
                    submitGrant(
                        bankName = bankName,
                        bankBik = bankBik,
                        bankCorrAccount = bankCorrAccount,
                        bankPaymentAccount = bankPaymentAccount,
                        dispatch = ::dispatch,
                        publish = ::publish
                    )

                }

                is Intent.OnGetBankBik -> {
                    // The lookup uses the BIK already held in state, so an OnEditBankBik intent
                    // must come before this intent for the new value to be searched.
                    scope.launch {
                        val bankBik = state().bankBik
                        getBank(
                            bik = bankBik,
                            dispatch = ::dispatch
                        )
                    }
                }

                is Intent.OnEditBankBik -> dispatch(Msg.OnEditBankBik(intent.bankBik))
                is Intent.OnEditBankCorrAccount -> dispatch(Msg.OnEditBankCorrAccount(intent.bankCorrAccount))
                is Intent.OnEditBankName -> dispatch(Msg.OnEditBankName(intent.bankName))
                is Intent.OnEditBankPaymentAccount -> dispatch(Msg.OnEditBankPaymentAccount(intent.bankPaymentAccount))
                // OnMainSettings, like OnBackClick, only publishes a navigation label and leaves
                // the state unchanged.
                Intent.OnMainSettings -> publish(Label.OnMainSettings)
            }
        }

        /**
         * Each action is forwarded one-to-one as the message of the same meaning.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.ResultStatusChanged -> dispatch(Msg.ResultBankStatus(action.resultStatus))
                is Action.OnProfileInfo -> dispatch(Msg.OnProfileInfo(action.profile))
                is Action.OnPaymentSettingsChanged -> dispatch(Msg.OnPaymentSettingsChanged(action.paymentSettings))
            }
        }
    }

    /**
     * The reducer is pure: each branch returns a copy of State with exactly one field replaced,
     * and every other field is kept as it was.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.OnPaymentSettingsChanged -> copy(paymentSettings = msg.paymentSettings)
                is Msg.OnProfileInfo -> copy(profileInfo = msg.profile)
                is Msg.ResultBankStatus -> copy(resultStatus = msg.resultStatus)
                is Msg.OnEditBankBik -> copy(bankBik = msg.bankBik)
                is Msg.OnEditBankCorrAccount -> copy(bankCorrAccount = msg.bankCorrAccount)
                is Msg.OnEditBankName -> copy(bankName = msg.bankName)
                is Msg.OnEditBankPaymentAccount -> copy(bankPaymentAccount = msg.bankPaymentAccount)
                is Msg.OnGetBankBik -> copy(bankNameFoBik = msg.bankNameFoBik)
            }
    }
}
