/*
 * Runs the bank-account withdrawal screen as an MVIKotlin store, where the amount to withdraw is
 * stepped in 500s and a withdraw click starts a chain of suspend calls. The executor turns intents
 * into messages for the pure reducer. On withdraw it launches a coroutine that fetches
 * personal-card rewards, picks a price equal to the amount, sends a withdrawal request, stores the
 * refreshed balance and then publishes a navigation label. Each step runs only after the previous
 * one returned SUCCESS. The store's State is shared across the chain: the amount is read through
 * state() and the progress-bar flag is toggled on both sides of it.
 */
package presentation.decompose.bank_account.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import datastore.DataStoreHelper

import domain.model.prices.PricesRequestDomain
import domain.model.prices.RewardDomain
import domain.model.withdraw.WithdrawalItemDomain
import domain.model.withdraw.WithdrawalRequestDomain
import domain.use_case.get_bonus_balance.GetBonusBalanceUseCase
import domain.use_case.get_prices.GetPricesUseCase
import domain.use_case.send_withdrawal_request.SendWithdrawalRequestUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

import presentation.model.bank_account_screen_params.BankAccountScreenParams
import presentation.model.prices.RewardTypes

import util.response.Status
import util.response.handleResponseSuspend

/**
 * Each call to create builds a separate store with its own state, while all stores share these
 * injected use cases and the same DataStoreHelper.
 */
class BankAccountStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val getPricesUseCase: GetPricesUseCase,
    private val sendWithdrawalRequestUseCase: SendWithdrawalRequestUseCase,
    private val getBonusBalanceUseCase: GetBonusBalanceUseCase,
    private val dataStoreHelper: DataStoreHelper
) {

    /**
     * The bank name and balance come from params, and the amount always starts at 1000. The
     * anonymous object delegates every Store member to the created store, so it can be returned as
     * a BankAccountStore. Passing ::ExecutorImpl lets the store construct its executor itself.
     */
    fun create(params: BankAccountScreenParams): BankAccountStore =
        object : BankAccountStore, Store<BankAccountStore.Intent, BankAccountStore.State, BankAccountStore.Label> by storeFactory.create(
            name = "BankAccountStore",
            initialState = BankAccountStore.State(
                bankName = params.bankName,
                bonusBalance = params.bonusBalance,
                bonusToWithdraw = 1000,
                showProgressBar = false
            ),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    private class BootstrapperImpl : CoroutineBootstrapper<BankAccountStore.Action>() {
        // No actions are dispatched on start.
        override fun invoke() {
        }
    }

    /**
     * The class is inner so that a launched block can call the factory's private suspend helpers
     * and reach their injected use cases.
     */
    private inner class ExecutorImpl : CoroutineExecutor<BankAccountStore.Intent, BankAccountStore.Action, BankAccountStore.State, BankAccountStore.Msg, BankAccountStore.Label>() {
        override fun executeIntent(intent: BankAccountStore.Intent) {
            when (intent) {
                // Minus and plus only dispatch messages, so all arithmetic and the missing bounds
                // live in the reducer.
                BankAccountStore.Intent.OnMinusClick -> {
                    dispatch(BankAccountStore.Msg.DecreaseBonusToWithdraw)
                }

                BankAccountStore.Intent.OnPlusClick -> {
                    dispatch(BankAccountStore.Msg.IncreaseBonusToWithdraw)
                }

                BankAccountStore.Intent.OnWithdrawClick -> {
                    // ProgressBarStateChange flips the flag rather than setting it, so every
                    // dispatch needs a matching second one. Here the second dispatch happens
                    // before navigation on success, or after the flow ends if the flag is still on.
                    dispatch(BankAccountStore.Msg.ProgressBarStateChange)
                    scope.launch {
                        // state() runs inside the coroutine, so it reads the amount as it is
                        // when the launched block starts, not when the click arrives.
                        getRewardListForBankAccountWithdrawal(
                            bonusToWithdraw = state().bonusToWithdraw.toDouble(),
                            navigateTransactions = {
                                dispatch(BankAccountStore.Msg.ProgressBarStateChange)
                                publish(BankAccountStore.Label.NavigateTransactions)
                            }
                        )
                        // On success navigateTransactions has already flipped the flag from true
                        // to false, so this check fails and nothing is dispatched. On ERROR or
                        // when no price matches, the flag is still true and this flips it back to
                        // false.
                        if (state().showProgressBar) {
                            dispatch(BankAccountStore.Msg.ProgressBarStateChange)
                        }
                    }
                }
            }
        }

        override fun executeAction(action: BankAccountStore.Action) {

        }
    }

    private suspend fun getRewardListForBankAccountWithdrawal(
        bonusToWithdraw: Double,
        navigateTransactions: () -> Unit
    ) {
        // The offset, page size and reward type are fixed. Only the personal-card reward type is
        // requested.
        getPricesUseCase.getPrices(
            request = PricesRequestDomain(
                skip = 0,
                take = 100,
                rewardType = RewardTypes.PERSONAL_CARD.type
            )
        ).apply {
            // Only SUCCESS continues the flow. ERROR ends it without any further dispatch.
            when (this.status) {
                Status.SUCCESS -> {
                    // Rewards with null prices are dropped. If data, result or list is null, an
                    // empty list is passed, and the next step then returns without sending
                    // anything.
                    sendRequestForBankAccountWithdrawal(
                        rewardList = this.data?.result?.list?.filter { reward ->
                            reward.prices != null
                        } ?: listOf(),
                        bonusToWithdraw = bonusToWithdraw,
                        navigateTransactions = navigateTransactions
                    )
                }

                Status.ERROR -> {

                }
            }
        }
    }

    /**
     * Only the first reward is searched. For example, with an amount of 1500.0 and a first reward
     * priced at 1000.0 and 2000.0, the function returns early even if a later reward lists 1500.0.
     * The comparison is exact Double equality, which matches here because the amount is a whole
     * Int converted to Double.
     */
    private suspend fun sendRequestForBankAccountWithdrawal(
        rewardList: List<RewardDomain>,
        bonusToWithdraw: Double,
        navigateTransactions: () -> Unit
    ) {
        // Price entry of the first reward that matches the requested amount
        val selectedPrice = rewardList.firstOrNull()
            ?.prices
            ?.find { it.price == bonusToWithdraw } ?: return
        // If nothing matched, no request is sent.
        sendWithdrawalRequestUseCase.sendWithdrawalRequest(
            request = WithdrawalRequestDomain(
                items = listOf(
                    WithdrawalItemDomain(
                        id = selectedPrice.rewardId,
                        count = 1,
                        priceId = selectedPrice.id,
                        price = selectedPrice.price
                    )
                )
            )
        ).apply {
            // On ERROR the balance is not refreshed and navigation never happens, so the progress
            // bar is reset only by the check in ExecutorImpl after the chain returns.
            when (this.status) {
                Status.SUCCESS -> {
                    updateBalance(
                        onSuccess = { navigateTransactions() }
                    )
                }

                Status.ERROR -> {

                }
            }
        }
    }

    /**
     * The reducer holds no state of its own. Each message returns a copied State with one field
     * changed.
     */
    private object ReducerImpl : Reducer<BankAccountStore.State, BankAccountStore.Msg> {
        override fun BankAccountStore.State.reduce(msg: BankAccountStore.Msg): BankAccountStore.State =
            when (msg) {
                // There is no lower bound here: starting from 1000, three minus clicks give 500,
                // then 0, then -500.
                BankAccountStore.Msg.DecreaseBonusToWithdraw -> {
                    copy(
                        bonusToWithdraw = bonusToWithdraw - 500
                    )
                }

                BankAccountStore.Msg.IncreaseBonusToWithdraw -> {
                    copy(
                        bonusToWithdraw = bonusToWithdraw + 500
                    )
                }

                // The flag toggles rather than being set. For example, false becomes true on the
                // click and true again becomes false before navigation, so an unmatched extra
                // dispatch would leave it inverted.
                BankAccountStore.Msg.ProgressBarStateChange -> {
                    copy(
                        showProgressBar = !showProgressBar
                    )
                }
            }
    }

    private suspend fun updateBalance(onSuccess: () -> Unit) {
        // All balance fields are stored before onSuccess runs, so the transactions screen is
        // reached only after the stored values are updated. If the refresh fails, onSuccess still
        // runs, since the withdrawal itself went through.
        getBonusBalanceUseCase.getBonusBalance().handleResponseSuspend(
            { responseDomain ->
                dataStoreHelper.apply {
                    // Only activeBalance is converted to Double before it is stored. The other
                    // fields are passed through in the types the response carries.
                    setAvailableBonus(responseDomain.result.user.activeBalance.toDouble())
                    setAccrued(responseDomain.result.user.accrued)
                    setBurned(responseDomain.result.user.burned)
                    setNumberOfActiveTasks(responseDomain.result.user.numberOfActiveTasks)
                    setProcessing(responseDomain.result.user.processing)
                    setTasksPotentialSum(responseDomain.result.user.tasksPotentialSum)
                    setWithdrawn(responseDomain.result.user.withdrawn)
                }
                onSuccess()
            },
            { onSuccess() }
        )
    }
}
