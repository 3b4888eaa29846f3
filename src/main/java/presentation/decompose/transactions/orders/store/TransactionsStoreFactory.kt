package presentation.decompose.transactions.orders.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.models.transaction_goods.TransactionGoodsDomain
import domain.models.transactions_answers.TransactionAnswers
import domain.models.transactions_orders.TransactionOrders
import domain.models.transactions_orders.TransactionType
import domain.models.transactions_orders.toTransactionUIOrder
import domain.usecase.answers.TransactionsAnswersUseCase
import domain.usecase.bonus.GetBonusUseCase
import domain.usecase.goods.GoodsUseCase
import domain.usecase.goods.ProductsResult
import domain.usecase.orders.TransactionsUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.TransactionStatus
import okhttp3.internal.toImmutableList
import presentation.decompose.transactions.orders.store.TransactionsStore.Intent
import presentation.decompose.transactions.orders.store.TransactionsStore.Label
import presentation.decompose.transactions.orders.store.TransactionsStore.State
import presentation.decompose.transactions.orders.store.TransactionsStore.State.ResultStatus
import util.response.ResponseResultSuccessApi
import util.response.handleResponseSuspend

/**
 * Every store built by create() shares this factory's use cases, DataStore helper and mutex.
 */
internal class TransactionsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val transactionsUseCase: TransactionsUseCase,
    private val transactionsAnswersUseCase: TransactionsAnswersUseCase,
    private val goodsUseCase: GoodsUseCase,
    private val dataStoreHelper: DataStoreHelper,
    private val getBonusUseCase: GetBonusUseCase
) {

    /**
     * This lock is shared by all stores from this factory instance. It only serializes the
     * UpdateUnviewedTransactions dispatches.
     */
    val mutex = Mutex()

    fun create(): TransactionsStore =
        object : TransactionsStore,
            Store<Intent, State, Label> by storeFactory.create<Intent, Action, Msg, State, Label>(
                name = "TransactionsStore",
                initialState = State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    /**
     * Actions come from the bootstrapper. The executor forwards each one unchanged as the matching
     * Msg.
     */
    sealed interface Action {
        data class TransactionsOrders(val transactionsOrders: List<TransactionOrders>) : Action
        data class ResultStatusChanged(val resultStatus: ResultStatus) : Action
        data class TransactionsAnswers(val transactionsAnswers: List<TransactionAnswers>) : Action
        data class UpdateUnviewedTransactions(val unviewedTransactions: Map<String, TransactionStatus>) : Action
        data class AccruedBonus(val accruedBonus : Double) : Action
        data class AvailableBonus(val availableBonus : Double) : Action
        data class BurnedBonus(val burnedBonus : Double) : Action
        data class ProcessingBonus(val processingBonus : Double) : Action
        data class WithdrawnBonus(val withdrawnBonus : Double) : Action
        data class GoodsAnswers(val goodsAnswers : List<TransactionGoodsDomain>) : Action
    }

    sealed interface Msg {
        data class Transactions(val transactionsOrders: List<TransactionOrders>) : Msg
        data class ResultStatusChanged(val resultStatus: ResultStatus) : Msg
        data class TransactionsAnswers(val transactionsAnswers: List<TransactionAnswers>) : Msg
        data class UpdateUnviewedTransactions(val unviewedTransactions: Map<String, TransactionStatus>) : Msg
        data class AccruedBonus(val accruedBonus : Double) : Msg
        data class AvailableBonus(val availableBonus : Double) : Msg
        data class BurnedBonus(val burnedBonus : Double) : Msg
        data class ProcessingBonus(val processingBonus : Double) : Msg
        data class WithdrawnBonus(val withdrawnBonus : Double) : Msg
        data class GoodsAnswers(val goodsAnswers : List<TransactionGoodsDomain>) : Msg
    }

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // This only writes balance figures to DataStore and dispatches nothing itself. It runs
            // alongside the collectors below.
            scope.launch {
                updateBalance()
            }
            // Запуск загрузки данных из DataStore
            val dataStoreJobs = listOf(
                scope.launch {
                    dataStoreHelper.getAccruedBonus().collect { accruedBonus ->
                        dispatch(Action.AccruedBonus(accruedBonus))
                    }
                },
                scope.launch {
                    dataStoreHelper.getAvailableBonus().collect { availableBonus ->
                        dispatch(Action.AvailableBonus(availableBonus))
                    }
                },
                scope.launch {
                    dataStoreHelper.getWithdrawnBonus().collect { withdrawnBonus ->
                        dispatch(Action.WithdrawnBonus(withdrawnBonus))
                    }
                },
                scope.launch {
                    dataStoreHelper.getProcessingBonus().collect { processingBonus ->
                        dispatch(Action.ProcessingBonus(processingBonus))
                    }
                },
                scope.launch {
                    dataStoreHelper.getBurnedBonus().collect { burnedBonus ->
                        dispatch(Action.BurnedBonus(burnedBonus))
                    }
                }
            )

            // joinAll returns only after all five collectors finish, which happens only when their
            // flows complete.
            scope.launch {
                dataStoreJobs.joinAll()
            }

            scope.launch {
                // Every emission of the status map refetches both orders and goods, so each
                // saveStatusMap below can lead to a full reload.
                dataStoreHelper.getStatusMap().collect { loadedStatusTransactions ->
                    dispatch(Action.UpdateUnviewedTransactions(loadedStatusTransactions))

                    // Calling await right after async runs the two requests one after the other:
                    // orders first, then goods.
                    val regularOrders = async { transactionsUseCase.transactions() }.await()
                    val goods = async { goodsUseCase.getGoods() }.await()

                    withContext(Dispatchers.Main) {
                        // Both requests must succeed. If either fails, only ERROR is set, and the
                        // lists from earlier loads stay in state.
                        if (regularOrders is ResponseResultSuccessApi && goods is ProductsResult.Success) {
                            dispatch(Action.TransactionsOrders(regularOrders.response))
                            dispatch(Action.ResultStatusChanged(resultStatus = ResultStatus.SUCCESS))
                            // Goods are merged into uiTransactions after the orders, so an order
                            // wins over a good with the same id.
                            dispatch(Action.GoodsAnswers(goods.products)
                            )
                        } else {
                            dispatch(Action.ResultStatusChanged(resultStatus = ResultStatus.ERROR))
                        }
                    }
                }
            }
        }
    }

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.OnTaskScreenClick -> {
                    publish(label = Label.OnTaskScreenClick)
                }

                Intent.OnSettingsScreenClick -> {
                    publish(Label.OnSettingsScreenClick)
                }

                Intent.OnWithdrawalScreenClick -> {
                    publish(Label.OnWithdrawalScreenClick)
                }

                Intent.RefreshTransactions -> {
                    scope.launch {
                        // LOADING is set before the request. On failure the previous answers are
                        // kept.
                        dispatch(Msg.ResultStatusChanged(ResultStatus.LOADING))
                        val regularOrders = async { transactionsAnswersUseCase.getTransactions() }.await()
                        withContext(Dispatchers.Main) {
                            when (regularOrders) {
                                is ResponseResultSuccessApi -> {
                                    dispatch(Msg.TransactionsAnswers(regularOrders.response))
                                    // Status stays LOADING for one second after the answers are
                                    // already in state.
                                    delay(1000)
                                    dispatch(Msg.ResultStatusChanged(ResultStatus.SUCCESS))

                                }

                                else -> {
                                    dispatch(Msg.ResultStatusChanged(ResultStatus.ERROR))

                                }
                            }
                        }
                    }
                }

                is Intent.AccruedBonus -> {
                    dispatch(Msg.AccruedBonus(intent.accruedBonus))
                }

                is Intent.AvailableBonus -> {
                    dispatch(Msg.AvailableBonus(intent.availableBonus))
                }

                is Intent.BurnedBonus -> {
                    dispatch(Msg.BurnedBonus(intent.burnedBonus))
                }

                is Intent.ProcessingBonus -> {
                    dispatch(Msg.ProcessingBonus(intent.processingBonus))
                }

                is Intent.WithdrawnBonus -> {
                    dispatch(Msg.WithdrawnBonus(intent.withdrawnBonus))
                }

                is Intent.OnUpdateBalance -> {
                    scope.launch {
                        updateBalance()
                    }
                }

                is Intent.OnItemClick -> {
                    scope.launch {
                        // This takes a copy of the state when the coroutine starts, so the state
                        // map is never changed in place.
                        val currentUnviewedTransactions = getState().unviewedTransactions.toMutableMap()
                        val goods = getState().goodsAnswers
                        when (val item = intent.uiMarketOrder.type) {
                            is TransactionType.TransactionAnswers -> {
                                // Answers are keyed by transactionId and market orders by orderId,
                                // both in the same map.
                                currentUnviewedTransactions[item.item.transactionId] = TransactionStatus.IS_VIEWED
                                dataStoreHelper.saveStatusMap(currentUnviewedTransactions)
                                publish(Label.OnAnswersClick(item.item.transactionId, dataStoreHelper))
                            }
                            is TransactionType.MarketOrder -> {
                                // This is null when goods are not loaded yet or no good matches.
                                // The label then carries null.
                                val good = goods.find { it.goodId == item.item.goodId }
                                currentUnviewedTransactions[item.item.orderId] = TransactionStatus.IS_VIEWED
                                dataStoreHelper.saveStatusMap(currentUnviewedTransactions)
                                publish(Label.OnMarketOrderClick(
                                    item.item,
                                    good
                                ))
                            }
                        }
                    }
                }
            }
        }


        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.AccruedBonus -> {
                    dispatch(Msg.AccruedBonus(action.accruedBonus))

                }

                is Action.AvailableBonus -> {
                    dispatch(Msg.AvailableBonus(action.availableBonus))

                }

                is Action.BurnedBonus -> {
                    dispatch(Msg.BurnedBonus(action.burnedBonus))
                }

                is Action.ProcessingBonus -> {
                    dispatch(Msg.ProcessingBonus(action.processingBonus))

                }

                is Action.WithdrawnBonus -> {
                    dispatch(Msg.WithdrawnBonus(action.withdrawnBonus))

                }

                is Action.GoodsAnswers -> {
                    dispatch(Msg.GoodsAnswers(action.goodsAnswers))
                }

                is Action.ResultStatusChanged -> {
                    dispatch(Msg.ResultStatusChanged(action.resultStatus))
                }

                is Action.TransactionsAnswers -> {
                    dispatch(Msg.TransactionsAnswers(action.transactionsAnswers))
                }

                is Action.TransactionsOrders -> {
                    dispatch(Msg.Transactions(action.transactionsOrders))
                }

                is Action.UpdateUnviewedTransactions -> {
                    // The dispatch runs in a new coroutine, so it is applied after this call
                    // returns, not immediately.
                    scope.launch {
                        mutex.withLock {
                            // Атомарно обновляем unviewedTransactions
                            dispatch(Msg.UpdateUnviewedTransactions(action.unviewedTransactions))
                        }
                    }
                }

            }
        }
    }

    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.Transactions -> {
                    val uiMarketOrders = msg.transactionsOrders.map { it.toTransactionUIOrder() }

                    // distinctBy keeps the first item for each id, so items already on screen win
                    // over newer copies. Example: existing [A1 old] plus new [A1 new, B2] gives
                    // [A1 old, B2]. transactionsOrders is replaced, but uiTransactions only grows.
                    val updatedUiTransactions =
                        ( uiTransactions + uiMarketOrders).distinctBy { it.id }.toImmutableList()

                    copy(
                        transactionsOrders = msg.transactionsOrders,
                        uiTransactions = updatedUiTransactions
                    )
                }

                is Msg.ResultStatusChanged -> {
                    copy(resultStatus = msg.resultStatus)
                }

                is Msg.TransactionsAnswers -> {
                    copy(transactionsAnswers = msg.transactionsAnswers)
                }

                is Msg.AccruedBonus -> {
                    copy(accruedBonus = msg.accruedBonus)
                }

                is Msg.AvailableBonus -> {
                    copy(availableBonus = msg.availableBonus)
                }

                is Msg.BurnedBonus -> {
                    copy(burnedBonus = msg.burnedBonus)
                }

                is Msg.ProcessingBonus -> {
                    copy(processingBonus = msg.processingBonus)
                }

                is Msg.WithdrawnBonus -> {
                    copy(withdrawnBonus = msg.withdrawnBonus)
                }

                is Msg.UpdateUnviewedTransactions -> { copy(unviewedTransactions = msg.unviewedTransactions.toPersistentMap())
                }

                is Msg.GoodsAnswers -> {
                    val goodsUI = msg.goodsAnswers.map { it.toTransactionUIOrder() }
                    // Same merge as for orders: existing entries with the same id are kept, and
                    // new ones are appended.
                    val updatedUiTransactions = (uiTransactions + goodsUI).distinctBy { it.id }.toImmutableList()
                    copy(
                        goodsAnswers = msg.goodsAnswers,
                        uiTransactions = updatedUiTransactions
                    )
                }
            }
    }

    /**
     * Errors are ignored. On success, the writes run in a new IO scope not tied to the store, so
     * this returns before they finish.
     */
    private suspend fun updateBalance() {
        getBonusUseCase().handleResponseSuspend(
            onError = { Unit },
            onSuccess = { response ->
                val scope = CoroutineScope(Dispatchers.IO)
                val balance = response.balance
                scope.launch {
                    val bonus = balance?.currency
                    // A null balance, currency or actualBonus saves null.
                    dataStoreHelper.saveAvailableFromBalance(bonus?.actualBonus?.toDouble())
                    // Processing is actual minus estimated. Example: actual 120, estimated 80
                    // saves 40.
                    dataStoreHelper.saveProcessingFromBalance(
                        bonus?.actualBonus?.toDouble()?.minus(
                            bonus.estimatedBonus.toDouble()
                        )
                    )
                    // firstNotNullOf throws when accounts has no entry with a non-null value. A
                    // null accounts saves null.
                    dataStoreHelper.saveWithdrawnFromBalance(
                        (balance?.accounts?.firstNotNullOf {  it.value }?.paymentSummary
                            ?.paymentTotal?.currency?.bonus?.actualBonus?.toDouble())
                    )
                    // reduce uses the first element as the starting value and throws on an empty
                    // summary. A null summary saves null.
                    dataStoreHelper.saveAccruedFromBalance(
                        balance?.summary?.reduce { acc, i ->
                            acc + i.currency.estimatedBonus.toDouble()
                        }
                    )
                    // Same rules as above, but summing actualBonus instead of estimatedBonus.
                    dataStoreHelper.saveBurnedFromBalance(
                        balance?.summary?.reduce { acc, i ->
                            acc + i.currency.bonus.actualBonus.toDouble()
                        }
                    )
                }
            }
        )
    }
}
