/*
 * Builds an MVIKotlin store for the transactions screen. A bootstrapper starts background work
 * that feeds Actions, an executor turns Actions and Intents into Msgs or Labels, and a reducer
 * folds the Msgs into State. At start the bootstrapper refreshes the bonus balance, follows the
 * stored bonus figures and viewed marks, and loads orders, answers and goods. The executor turns
 * navigation clicks into Labels and runs refresh, balance and item-click work in coroutines.
 * Orders and goods share one on-screen list merged by id, and updates of unviewed marks run one at
 * a time behind a mutex owned by the factory.
 */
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
import domain.models.transactions_orders.TransactionUIOrder
import domain.models.transactions_orders.toTransactionUIOrder
import domain.usecase.answers.TransactionsAnswersUseCase
import domain.usecase.bonus.GetBonusUseCase
import domain.usecase.goods.GoodsUseCase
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
import util.response.handleResponseSuspend

/**
 * Each create() call builds a new store, but all of those stores share these injected dependencies
 * and the mutex below. Only storeFactory and getBonusUseCase are private; the other dependencies
 * are internal, so code anywhere in the module can read them.
 */
class TransactionsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val transactionsUseCase: TransactionsUseCase,
    internal val transactionsAnswersUseCase: TransactionsAnswersUseCase,
    internal val goodsUseCase: GoodsUseCase,
    internal val dataStoreHelper: DataStoreHelper,
    private val getBonusUseCase: GetBonusUseCase
) {

    /**
     * Locked around updates of unviewed marks in executeAction. It belongs to the factory rather
     * than to an executor, so every store made by this factory, and any module code that locks it,
     * waits on the same lock.
     */
    val mutex = Mutex()

    /**
     * Every Store member is delegated to the MVIKotlin store built from the parts below; the empty
     * object body only adds the TransactionsStore type. The executor is passed as a lambda, so
     * each store gets its own executor bound to this factory.
     */
    fun create(): TransactionsStore =
        object : TransactionsStore,
            Store<Intent, State, Label> by storeFactory.create<Intent, Action, Msg, State, Label>(
                name = "TransactionsStore",
                initialState = State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = { createExecutorImpl(this@TransactionsStoreFactory) },
                reducer = ReducerImpl
            ) {}

    /**
     * Inputs that the bootstrapper hands to the executor. Each one maps to the Msg of the same
     * name, except TransactionsOrders, which becomes Msg.Transactions, and
     * UpdateUnviewedTransactions, which first goes through a locked handler.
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

    /**
     * Each Msg carries the full new value for its State field, not a delta. Transactions and
     * GoodsAnswers also merge their items into uiTransactions.
     */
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

    inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        /**
         * The collectors and loaders of this store live outside this class, and dispatch is
         * protected, so they hand their actions in here.
         */
        fun dispatchAction(action: Action) = dispatch(action)

        /**
         * Each launch here is independent. The balance refresh, the five collectors, the unviewed
         * collector and the initial load can finish in any order; only the awaiting coroutine
         * depends on other jobs.
         */
        override fun invoke() {
            scope.launch {
                updateBalance()
            }
            // Запуск загрузки данных из DataStore
            val dataStoreJobs = listOf(
                scope.launch {
                    collectAccruedBonus(this@TransactionsStoreFactory, this@BootstrapperImpl)
                },
                scope.launch {
                    collectAvailableBonus(this@TransactionsStoreFactory, this@BootstrapperImpl)
                },
                scope.launch {
                    collectWithdrawn(this@BootstrapperImpl)
                },
                scope.launch {
                    collectProcessing(this@BootstrapperImpl)
                },
                scope.launch {
                    collectBurnedBonus(this@TransactionsStoreFactory, this@BootstrapperImpl)
                }
            )

            // The wait runs in its own coroutine so that invoke returns without blocking. The five
            // jobs are kept in a list only so they can be handed to this coroutine.
            scope.launch {
                awaitDataStoreJobs(dataStoreJobs)
            }

            // The viewed marks follow the stored transaction counters.
            scope.launch {
                collectUnviewedItems(this@TransactionsStoreFactory, this@BootstrapperImpl)
            }

            // Orders, answers and goods are loaded once at start; the status goes Loading, then
            // Default with the lists, or Error.
            scope.launch {
                runSubmitOrders(this@TransactionsStoreFactory, this@BootstrapperImpl)
            }
        }
    }

    /**
     * Because this is an inner class, mutex here refers to the factory's mutex. MVIKotlin calls
     * executeIntent for UI intents and executeAction for bootstrapper actions, and both paths end
     * in dispatch or publish.
     */
    inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        /**
         * The intent and action handlers outside this class use these, as dispatch and scope are
         * protected.
         */
        fun dispatchMsg(msg: Msg) = dispatch(msg)
        val executorScope: CoroutineScope get() = scope

        /**
         * The three navigation intents only publish a Label and leave State untouched. The five
         * bonus intents write their value straight into State. The other intents launch coroutines
         * in the executor scope, so this call returns at once.
         */
        override fun executeIntent(intent: Intent) {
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
                    // Each refresh starts its own coroutine, and nothing here cancels an earlier
                    // one, so two quick refreshes run side by side.
                    scope.launch {
                        // Loading is set before the requests. On failure the previous lists are
                        // kept; changed statuses are marked unviewed.
                        submitOrdersAndAnswersIntent(this@ExecutorImpl)
                    }
                }

                is Intent.AccruedBonus -> {
                    // Bonus values from intents and from collectors land in the same State fields,
                    // so whichever dispatch comes last wins.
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
                        updateBalanceIntent()
                    }
                }

                is Intent.OnItemClick -> {
                    scope.launch {
                        // Marks the item viewed in the stored counters, then in the state.
                        executeIntentOnStore(this@TransactionsStoreFactory, intent, this@ExecutorImpl)
                    }
                }
            }
        }


        /**
         * Apart from unviewed marks, each action is passed straight on as the matching Msg with
         * the same value.
         */
        override fun executeAction(action: Action) {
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
                    // The locked work gets its own coroutine because this override does not
                    // suspend. A second update waits on the mutex until the first releases it, so
                    // their handlers never interleave at suspension points. The inner call is the
                    // two-argument executeAction, not this override.
                    scope.launch {
                        mutex.withLock {
                            // Атомарно обновляем unviewedTransactions
                            executeAction(this@ExecutorImpl, action)
                        }
                    }
                }

            }
        }
    }

    /**
     * A pure function of State and Msg. Most messages replace one field, while orders and goods
     * feed the shared uiTransactions list through merged.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        /**
         * Items already on screen keep their place but take the newer copy, and new ones are
         * appended. Example: existing [A1 old] plus new [A1 new, B2] gives [A1 new, B2].
         */
        private fun merged(shown: List<TransactionUIOrder>, new: List<TransactionUIOrder>): List<TransactionUIOrder> {
            // If new holds one id twice, associateBy keeps the last copy for replacing shown
            // items, but distinctBy keeps the first copy of an id that is not shown yet. Example:
            // shown [] and new [C3 x, C3 y] give [C3 x]; shown [C3 old] with the same new gives
            // [C3 y]. An empty new leaves shown's items as they are.
            val fresh = new.associateBy { it.id }
            return (shown.map { fresh[it.id] ?: it } + new).distinctBy { it.id }.toImmutableList()
        }

        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.Transactions -> {
                    // Orders and goods are both turned into TransactionUIOrder, so an order and a
                    // goods item with the same id overwrite each other in uiTransactions.
                    val uiMarketOrders = msg.transactionsOrders.map { it.toTransactionUIOrder() }

                    // transactionsOrders is replaced, but uiTransactions only grows.
                    val updatedUiTransactions = merged(uiTransactions, uiMarketOrders)

                    copy(
                        transactionOrders = msg.transactionsOrders,
                        uiTransactions = updatedUiTransactions
                    )
                }

                is Msg.ResultStatusChanged -> {
                    copy(resultStatus = msg.resultStatus)
                }

                is Msg.TransactionsAnswers -> {
                    copy(transactionAnswers = msg.transactionsAnswers)
                }

                is Msg.AccruedBonus -> {
                    copy(accrued = msg.accruedBonus)
                }

                is Msg.AvailableBonus -> {
                    copy(available = msg.availableBonus)
                }

                is Msg.BurnedBonus -> {
                    copy(burned = msg.burnedBonus)
                }

                is Msg.ProcessingBonus -> {
                    copy(processing = msg.processingBonus)
                }

                is Msg.WithdrawnBonus -> {
                    copy(withdrawn = msg.withdrawnBonus)
                }

                is Msg.UpdateUnviewedTransactions -> { copy(unviewedTransactions = msg.unviewedTransactions.toPersistentMap())
                }

                is Msg.GoodsAnswers -> {
                    // goodsAnswers is replaced outright, while the UI items are merged, so goods
                    // missing from a later answer stay in uiTransactions.
                    val goodsUI = msg.goodsAnswers.map { it.toTransactionUIOrder() }
                    // Same merge as for orders.
                    val updatedUiTransactions = merged(uiTransactions, goodsUI)
                    copy(
                        goodsAnswers = msg.goodsAnswers,
                        uiTransactions = updatedUiTransactions
                    )
                }
            }
    }

    /**
     * Fetches the bonus balance once through getBonusUseCase; on error this function does nothing
     * beyond handing the error to ignoreError. On success the write runs in a new IO scope rather
     * than the caller's, so updateBalance can return before the write ends, and cancelling the
     * bootstrapper does not stop it.
     */
    internal suspend fun updateBalance() {
        getBonusUseCase().handleResponseSuspend(
            onError = ignoreError,
            onSuccess = { balance ->
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch {
                    // The seven balance figures are stored; the collectors started by the
                    // bootstrapper bring them into the state.
                    storeBalance(balance)
                }
            }
        )
    }
}
