/*
 * Builds an MVIKotlin store for a certificate withdrawal screen. The bootstrapper loads the reward
 * list and then follows the available bonus in the data store, the executor turns actions and
 * intents into messages, and the reducer folds each message into State. Choosing a denomination
 * takes two steps: a price click edits only selectReward, then the choose click copies that edited
 * reward into selectedCertificates and into rewards. Sending turns every selected price of the
 * selected certificates into one withdrawal request, then refreshes the stored balances and
 * publishes a navigation label.
 */
package presentation.decompose.certificate.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.model.withdraw.WithdrawalRequestDomain
import domain.use_case.fetch_certicate.GetAggregatedListUseCase
import domain.use_case.get_bonus_balance.GetBonusBalanceUseCase
import domain.use_case.send_withdrawal_request.SendWithdrawalRequestUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import presentation.decompose.certificate.store.CertificateStore.Action
import presentation.decompose.certificate.store.CertificateStore.Intent
import presentation.decompose.certificate.store.CertificateStore.Label
import presentation.decompose.certificate.store.CertificateStore.Message
import presentation.decompose.certificate.store.CertificateStore.State
import presentation.mapper.mapToWithdrawal
import presentation.mapper.toCertificateRewardUi
import presentation.model.certificate.CertificatePriceUiModel
import presentation.model.certificate.CertificateRewardUiModel
import presentation.model.common.BonusResultStatus
import util.response.handleResponse
import util.response.handleResponseSuspend

/**
 * The inner bootstrapper and executor reach the use cases and the data store helper through this
 * instance, so each store shares these dependencies with the factory that made it.
 */
class CertificateStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val getAggregatedListUseCase: GetAggregatedListUseCase,
    private val getBonusBalanceUseCase: GetBonusBalanceUseCase,
    private val sendWithdrawalRequestUseCase: SendWithdrawalRequestUseCase,
    private val dataStoreHelper: DataStoreHelper,
) {

    /**
     * Each call builds a separate store. ::ExecutorImpl gives it a new executor, so searchJob is
     * never shared between stores.
     */
    fun create(): CertificateStore =
        object : CertificateStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "CertificateStoreFactory",
                initialState = CertificateStore.State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    /**
     * Each message replaces one State field through copy, except SelectedCertificateChanged, which
     * also recomputes totalPrice.
     */
    private object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.AggregatedListChanged -> copy(rewards = msg.rewards.toPersistentList())
                is Message.ResultStatusChanged -> copy(resultStatus = msg.status)
                is Message.QueryChanged -> copy(query = msg.query)
                is Message.RewardDetailsVisibilityChanged -> copy(isRewardDetailsVisibility = msg.isShow)
                is Message.SelectedRewardChanged -> copy(selectReward = msg.reward)
                is Message.BalanceChanged -> copy(balance = msg.balance)
                is Message.DenominationVisibilityChanged -> copy(isDenominationVisibility = msg.isShow)
                is Message.SelectedCertificateChanged -> {
                    // The name is the identity key. A certificate that is already selected keeps
                    // its other fields and takes only the new prices and selectedPrice.
                    var certificates = selectedCertificates.map {
                        it.takeIf { model ->
                            model.name == msg.certificate.name
                        }?.copy(
                            prices = msg.certificate.prices,
                            selectedPrice = msg.certificate.selectedPrice
                        ) ?: it
                    }

                    // Add the certificate only if it is not selected yet
                    if (selectedCertificates.none { it.name == msg.certificate.name }) {
                        // Example: with [A priced 500] selected, a message for B priced 1000 gives
                        // [A, B] and a total of 1500; a later message for A priced 300 replaces A
                        // in place and gives 1300.
                        certificates = certificates + msg.certificate
                    }
                    // The total is summed again over the whole new list, so replacing a
                    // certificate's price is never counted twice.
                    copy(
                        totalPrice = certificates.sumOf { it.selectedPrice.price }.toInt(),
                        selectedCertificates = certificates
                    )
                }
            }
    }

    inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Both steps run in order in one coroutine. The balance is collected only after the
            // first fetch returns, and the collect keeps this coroutine suspended while the flow
            // goes on emitting.
            scope.launch {
                fetchAllAggregated(::dispatch)
                dataStoreHelper.getAvailableBonus().collect {
                    dispatch(Action.OnChangeBalance(it.toInt()))
                }
            }
        }
    }

    /**
     * The dispatch function is passed in so the bootstrapper can send Actions, which the executor
     * forwards as messages. The status moves from Loading to either Default or Error.
     */
    private suspend fun fetchAllAggregated(dispatch: (Action) -> Unit) {
        dispatch.invoke(Action.OnChangeResultStatus(BonusResultStatus.Loading))
        // An empty query with page 1 loads the unfiltered list. Unlike queryChange, rewards with
        // null or empty prices are kept here.
        getAggregatedListUseCase("", 1).handleResponse(
            onSuccess = { list ->
                dispatch.invoke(Action.OnChangeResultStatus(BonusResultStatus.Default))
                dispatch.invoke(Action.OnChangeAggregatedList(list.map { toCertificateRewardUi(it) }))
            },
            onError = {
                dispatch.invoke(Action.OnChangeResultStatus(BonusResultStatus.Error(it)))
            }
        )
    }


    inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Message, Label>() {
        /**
         * Holds the coroutine for the latest search so that the next query can cancel it.
         */
        private var searchJob: Job? = null

        /**
         * Each action is forwarded as the matching message with no extra logic.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.OnChangeAggregatedList -> dispatch(
                    Message.AggregatedListChanged(
                        rewards = action.rewards
                    )
                )

                is Action.OnChangeResultStatus -> dispatch(Message.ResultStatusChanged(action.status))
                is Action.OnChangeBalance -> dispatch(Message.BalanceChanged(action.balance))
            }
        }

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnBackClick -> publish(Label.NavigateBackStack)
                is Intent.OnChangeResultStatus -> dispatch(Message.ResultStatusChanged(intent.status))
                is Intent.OnChangeRewardDetailsVisibility -> dispatch(
                    Message.RewardDetailsVisibilityChanged(intent.isShow)
                )
                is Intent.OnChangeDenominationVisibility -> dispatch(
                    Message.DenominationVisibilityChanged(intent.isShow)
                )
                is Intent.OnQueryChange -> {
                    // Cancelling the previous search means a slower, older query cannot overwrite
                    // the results of a newer one, as long as the older one is still suspended.
                    searchJob?.cancel()
                    searchJob = scope.launch {
                        queryChange(intent.query, ::dispatch)
                    }
                }
                is Intent.OnChangeSelectedReward -> changeSelectedReward(
                    selectedRewards = state().selectedCertificates,
                    selectedReward = intent.reward,
                    dispatch = ::dispatch
                )
                is Intent.OnPriceClick -> doPriceClick(
                    selectedReward = state().selectReward,
                    selectedPrice = intent.price,
                    dispatch = ::dispatch
                )
                is Intent.OnChooseDenominationClick -> doChooseDenominationClick(
                    selectedReward = state().selectReward,
                    rewards = state().rewards,
                    dispatch = ::dispatch
                )
                is Intent.OnSendClick -> scope.launch {
                    // state() is read when the coroutine runs, so it sees the selection at that
                    // moment.
                    doSendClick(
                        selectedCertificates = state().selectedCertificates,
                        dispatch = ::dispatch,
                        publish = ::publish
                    )
                }
            }
        }

    }

    /**
     * The query is dispatched before the request so that the field updates at once. The results
     * drop any reward whose prices are null or empty.
     */
    private suspend fun queryChange(query: String, dispatch: (Message) -> Unit) {
        dispatch.invoke(Message.QueryChanged(query))
        dispatch.invoke(Message.ResultStatusChanged(BonusResultStatus.Loading))
        getAggregatedListUseCase(query, 1).handleResponse(
            onSuccess = { list ->
                dispatch.invoke(Message.ResultStatusChanged(BonusResultStatus.Default))
                dispatch.invoke(
                    Message.AggregatedListChanged(
                        list.filterNot { data ->
                            data.prices.isNullOrEmpty()
                        }.map { toCertificateRewardUi(it) }
                    )
                )
            },
            onError = {
                dispatch.invoke(Message.ResultStatusChanged(BonusResultStatus.Error(it)))
            }
        )
    }

    /**
     * If the tapped reward was already chosen, the stored version becomes selectReward, with its
     * earlier prices and selected price. Otherwise the tapped reward is used as passed.
     */
    private fun changeSelectedReward(
        selectedRewards: List<CertificateRewardUiModel>,
        selectedReward: CertificateRewardUiModel,
        dispatch: (Message) -> Unit
    ) {
        dispatch.invoke(
            Message.SelectedRewardChanged(
                selectedRewards.firstOrNull { it.name == selectedReward.name } ?: selectedReward
            )
        )
    }

    private fun doPriceClick(
        selectedPrice: CertificatePriceUiModel,
        selectedReward: CertificateRewardUiModel,
        dispatch: (Message) -> Unit
    ) {
        // This changes only selectReward. The rewards list and selectedCertificates stay as they
        // were until doChooseDenominationClick.
        selectedReward.copy(
            prices = selectedReward.prices.map {
                // The flag comes from data class equality, so every price equal to selectedPrice
                // is marked selected and all the others are cleared.
                it.copy(selected = it == selectedPrice)
            }.toPersistentList(),
            selectedPrice = selectedPrice
        ).let {
            dispatch.invoke(Message.SelectedRewardChanged(it))
        }
    }

    private fun doChooseDenominationClick(
        selectedReward: CertificateRewardUiModel,
        rewards: List<CertificateRewardUiModel>,
        dispatch: (Message) -> Unit
    ) {
        // Matches by name and mirrors the chosen prices into the visible list, so it shows the
        // same selection as selectedCertificates.
        val newRewardsList = rewards.map {
            if (it.name == selectedReward.name) {
                it.copy(prices = selectedReward.prices, selectedPrice = selectedReward.selectedPrice)
            } else {
                it
            }
        }
        // Both messages are built from the same selectReward snapshot, so the cart and the list
        // agree after the two dispatches.
        dispatch.invoke(Message.SelectedCertificateChanged(selectedReward))
        dispatch.invoke(Message.AggregatedListChanged(newRewardsList))
    }

    private suspend fun doSendClick(
        selectedCertificates: List<CertificateRewardUiModel>,
        dispatch: (Message) -> Unit,
        publish: (Label) -> Unit
    ) {
        // Loading is set before the mapping and the network call. On success the status returns to
        // Default before the balance refresh starts.
        dispatch(Message.ResultStatusChanged(BonusResultStatus.Loading))
        // Only prices flagged selected are sent. Example: A with [500 selected, 1000] and B with
        // [300 selected] give two withdrawal entries. If nothing is flagged, an empty request is
        // sent.
        val withdrawalRequest = selectedCertificates.flatMap { it.prices }.filter {
            it.selected
        }.map {
            mapToWithdrawal(it)
        }
        sendWithdrawalRequestUseCase.sendWithdrawalRequest(
            WithdrawalRequestDomain(withdrawalRequest)
        ).handleResponseSuspend(
            onSuccess = {
                dispatch.invoke(Message.ResultStatusChanged(BonusResultStatus.Default))
                updateBalance(publish)
            },
            onError = {
                dispatch(Message.ResultStatusChanged(BonusResultStatus.Error(it)))
            }
        )
    }

    /**
     * On success every balance field is written to the data store first. Only then does the screen
     * navigate, and the bootstrapper's collector picks up the new available bonus. If the refresh
     * fails, the screen still navigates, since the withdrawal itself went through.
     */
    private suspend fun updateBalance(publish: (Label) -> Unit) {
        // The active balance is stored as a Double. The bootstrapper's collector reads it back and
        // converts it to Int for State.balance.
        getBonusBalanceUseCase.getBonusBalance().handleResponseSuspend(
            onSuccess = {
                dataStoreHelper.setAvailableBonus(it.result.user.activeBalance.toDouble())
                dataStoreHelper.setAccrued(it.result.user.accrued)
                dataStoreHelper.setBurned(it.result.user.burned)
                dataStoreHelper.setNumberOfActiveTasks(it.result.user.numberOfActiveTasks)
                dataStoreHelper.setProcessing(it.result.user.processing)
                dataStoreHelper.setTasksPotentialSum(it.result.user.tasksPotentialSum)
                dataStoreHelper.setWithdrawn(it.result.user.withdrawn)
                publish.invoke(Label.NavigateTransactions)
            },
            onError = {
                publish.invoke(Label.NavigateTransactions)
            }
        )
    }

}
