/*
 * Builds the withdraw screen store. At start, one coroutine loads the bonus balance, copies its
 * figures into DataStoreHelper and puts the active balance in state. A second coroutine loads
 * reward types and, once the first has ended, sets the status to Default unless the balance
 * failed. Progress, stub and bank-details dialog are booleans that the reducer flips on each
 * matching message, so every dispatch that turns one on needs a matching dispatch that turns it
 * off. The check intent asks for the bank verification status and then either navigates with the
 * balance and bank name or opens the bank-details dialog.
 */
package presentation.decompose.main_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.use_case.fetch_certicate.GetAggregatedListUseCase
import domain.use_case.get_bank_account_verification_status.GetBankAccountVerificationStatusUseCase
import domain.use_case.get_bonus_balance.GetBonusBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import presentation.decompose.main_screen.store.WithdrawStore.Action
import presentation.decompose.main_screen.store.WithdrawStore.Intent
import presentation.decompose.main_screen.store.WithdrawStore.Label
import presentation.decompose.main_screen.store.WithdrawStore.Message
import presentation.decompose.main_screen.store.WithdrawStore.State
import presentation.decompose.main_screen.store.WithdrawStore.State.ResultStatus
import presentation.model.bank_account_screen_params.BankAccountScreenParams
import presentation.model.prices.RewardTypes
import util.response.Status
import util.response.handleResponseSuspend

/**
 * Compared with verificationState from paymentSettings; any other value, including the 0 used when
 * data is missing, counts as unverified.
 */
private const val BANK_DETAILS_VERIFIED_STATUS = 2

class WithdrawStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val getBankAccountVerificationStatusUseCase: GetBankAccountVerificationStatusUseCase,
    private val getBonusBalanceUseCase: GetBonusBalanceUseCase,
    private val getAggregatedListUseCase: GetAggregatedListUseCase,
    private val dataStoreHelper: DataStoreHelper
) {

    /**
     * The executor factory is a constructor reference, so each store gets a new ExecutorImpl;
     * progress, stub and dialog all start hidden and the balance starts at 0.
     */
    fun create(): WithdrawStore =
        object : WithdrawStore, Store<Intent, State, Label> by storeFactory.create(
            name = "WithdrawMainScreenFactoryStore",
            initialState = State(
                showStub = false,
                showProgress = false,
                showBankDetailsDialog = false,
                bonusBalance = 0,
                RewardTypes
            ),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * The three toggle messages carry no value and invert the current flag, so sending one
         * twice restores it; the other messages overwrite their field.
         */
        override fun State.reduce(msg: Message): State =
            when (msg) {
                Message.StubStateChange -> copy(showStub = showStub.not())
                Message.ProgressStateChange -> copy(showProgress = showProgress.not())
                Message.BankDetailsDialogStateChange -> copy(showBankDetailsDialog = showBankDetailsDialog.not())
                is Message.UpdateBonusBalance -> copy(bonusBalance = msg.balance)
                is Message.UpdateRewards -> copy(rewards = msg.rewards)
                is Message.ResultStatusChanged -> this.copy(resultStatus = msg.resultStatus)
            }
    }

    /**
     * Runs the request in the caller's scope. A SUCCESS status calls exactly one of the verified
     * and unverified callbacks, ERROR calls onError, and other statuses call none. A missing data
     * chain yields state 0 and an empty bank name.
     */
    private fun checkBankDetailsValidationStatus(
        onBankDetailsVerified: (String) -> Unit,
        onBankDetailsUnverified: () -> Unit,
        onError: (Throwable?) -> Unit,
        scope: CoroutineScope
    ) {
        scope.launch {
            val bankDetailsStatus = getBankAccountVerificationStatusUseCase
                .getBankAccountVerificationStatus()
            when (bankDetailsStatus.status) {
                Status.SUCCESS -> {
                    val verificationState =
                        bankDetailsStatus.data?.result?.paymentSettings?.verificationState ?: 0
                    val bankName =
                        bankDetailsStatus.data?.result?.paymentSettings?.bankName.orEmpty()
                    // verification state 2 means the bank details are verified
                    if (verificationState == BANK_DETAILS_VERIFIED_STATUS) {
                        onBankDetailsVerified(bankName)
                    } else onBankDetailsUnverified()
                }

                Status.ERROR -> {
                    onError(bankDetailsStatus.errorThrowable)
                }

                else -> {}
            }
        }
    }


    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Written by the balance coroutine and read by the rewards coroutine only after
            // balanceJob.join(), so the read sees the final outcome.
            var bonusFailed = false
            val balanceJob = scope.launch {
                dispatch(Action.ResultStatusChanged(ResultStatus.Loading))
                // Turns progress on. The success and error branches below toggle it off again.
                dispatch(Action.ProgressStateChange)
                val bonusBalance = getBonusBalanceUseCase.getBonusBalance()

                // On success, the user figures are stored in DataStoreHelper before progress is
                // turned off and the active balance is put in state; only the datastore copy is
                // converted to Double.
                bonusBalance.handleResponseSuspend(
                    onSuccess = {
                        dataStoreHelper.setAvailableBonus(it.result.user.activeBalance.toDouble())
                        dataStoreHelper.setAccrued(it.result.user.accrued)
                        dataStoreHelper.setBurned(it.result.user.burned)
                        dataStoreHelper.setNumberOfActiveTasks(it.result.user.numberOfActiveTasks)
                        dataStoreHelper.setProcessing(it.result.user.processing)
                        dataStoreHelper.setTasksPotentialSum(it.result.user.tasksPotentialSum)
                        dataStoreHelper.setWithdrawn(it.result.user.withdrawn)
                        dispatch(Action.ProgressStateChange)
                        dispatch(Action.UpdateBonusBalance(it.result.user.activeBalance))
                    },
                    onError = {
                        bonusFailed = true
                        dispatch(Action.ProgressStateChange)
                        dispatch(Action.ResultStatusChanged(ResultStatus.Error(it)))
                    },
                )
            }

            // Runs alongside the balance coroutine and sets the final status once both have
            // finished, keeping an error from the balance request.
            scope.launch {
                dispatch(Action.ResultStatusChanged(ResultStatus.Loading))
                // Rewards are requested once with the fixed arguments below, and a null data list
                // gives an empty reward list rather than an error.
                val rewards = getAggregatedListUseCase(
                    query = "",
                    rewardType = 0
                )
                val rewardTypes = rewards.data?.map {
                    RewardTypes.fromInt(it.rewardType)
                } ?: emptyList()

                dispatch(Action.UpdateRewards(rewardTypes))
                // Example: if the balance request fails, bonusFailed is true after the join, so
                // Default is skipped and the Error status stays; if it succeeds, Default is set
                // once both coroutines are done.
                balanceJob.join()
                if (!bonusFailed) {
                    dispatch(Action.ResultStatusChanged(ResultStatus.Default))
                }
            }
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<WithdrawStore.Intent, Action, State, Message, Label>() {
        override fun executeIntent(intent: WithdrawStore.Intent) {
            when (intent) {
                is WithdrawStore.Intent.OnBackClick -> {
                    publish(Label.NavigateBackStack)
                }

                is WithdrawStore.Intent.OnCheckClick -> {
                    // Progress goes on here, and each callback below flips it off again before
                    // acting.
                    dispatch(Message.ProgressStateChange)

                    // Callbacks run in a coroutine in the executor scope. The verified branch
                    // reads bonusBalance from state when the status arrives, and an error with a
                    // null throwable turns progress off without changing resultStatus.
                    checkBankDetailsValidationStatus(
                        onBankDetailsVerified = { bankName ->
                            dispatch(Message.ProgressStateChange)
                            publish(
                                Label.NavigateCheckScreen(
                                    BankAccountScreenParams(
                                        bonusBalance = state().bonusBalance,
                                        bankName = bankName
                                    )
                                )
                            )
                        },
                        onBankDetailsUnverified = {
                            dispatch(Message.ProgressStateChange)
                            dispatch(Message.BankDetailsDialogStateChange)
                        },
                        onError = { error ->
                            dispatch(Message.ProgressStateChange)
                            error?.let { dispatch(Message.ResultStatusChanged(ResultStatus.Error(it))) }
                        },
                        scope = scope
                    )
                }

                is WithdrawStore.Intent.OnCertificateClick -> {
                    publish(Label.NavigateCertificateScreen)
                }

                is WithdrawStore.Intent.OnCardClick -> {
                    // Card and telephone clicks share the stub toggle, so a click on either flips
                    // the same flag.
                    dispatch(Message.StubStateChange)
                }

                is WithdrawStore.Intent.OnTelephoneClick -> {
                    dispatch(Message.StubStateChange)
                }

                // Only flips the dialog flag, with no navigation.
                Intent.OnNegativeDialogClick -> {
                    dispatch(Message.BankDetailsDialogStateChange)
                }

                // Closes the dialog by flipping its flag, then navigates to bank details.
                Intent.OnPositiveDialogClick -> {
                    dispatch(Message.BankDetailsDialogStateChange)
                    publish(Label.NavigateBankDetailsScreen)
                }

                Intent.OnBrandedProductsClick -> publish(Label.NavigateBrandedProductsScreen)
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                // Actions from the bootstrapper are forwarded unchanged as the matching messages.
                Action.ProgressStateChange -> {
                    dispatch(Message.ProgressStateChange)
                }

                is Action.UpdateBonusBalance -> {
                    dispatch(Message.UpdateBonusBalance(action.balance))
                }

                is Action.UpdateRewards -> {
                    dispatch(Message.UpdateRewards(action.rewards))
                }

                is Action.ResultStatusChanged -> dispatch(
                    Message.ResultStatusChanged(
                        action.resultStatus
                    )
                )
            }
        }
    }
}
