/*
 * Builds the bottom navigation store with MVIKotlin. The bootstrapper counts unviewed tasks,
 * transactions and materials or news from the data store and sends the totals as Actions. The
 * executor turns UI Intents into Msgs and Labels, and the reducer applies each Msg to State as a
 * copy. A withdrawal Label is published only after a profile check finds valid documents, and a
 * one-time dialog flag is read and written through the data store helper. The executor and
 * bootstrapper share the factory's data store helper and use cases, and every State change goes
 * through dispatch to ReducerImpl.
 */
package component.bottom_nav.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.lanlaria.common_info.domain.usecase.get_materials.GetMaterialsUseCase
import com.lanlaria.common_info.domain.usecase.get_news.GetNewsUseCase
import com.lanlaria.common_info.domain.usecase.get_transaction_answers.GetTransactionAnswersUseCase
import com.lanlaria.common_info.domain.usecase.get_transaction_goods.GetTransactionGoodsUseCase
import com.lanlaria.common_info.domain.usecase.get_transaction_orders.GetTransactionOrdersUseCase
import component.bottom_nav.model.Tab
import component.bottom_nav.store.BottomNavigationStore.Intent
import component.bottom_nav.store.BottomNavigationStore.Label
import component.bottom_nav.store.BottomNavigationStore.State
import component.bottom_nav.util.updateUnviewedNewsMaterials
import component.bottom_nav.util.updateUnviewedTransactions
import datastore.DataStoreHelper
import domain.usecase.profileInfo.ProfileInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import model.BottomNavigationOption
import util.isNetworkError
import util.response.Status

/**
 * Fallback passport state used when the profile has no verification state, so missing data is
 * treated as not verified.
 */
private const val STATUS_DOCUMENTS_MISSING = 0
private const val STATUS_DOCUMENTS_VERIFIED = 2

class BottomNavigationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dataStoreHelper: DataStoreHelper,
    private val getProfileInfoUseCase: ProfileInfoUseCase,
    private val getTransactionOrdersUseCase: GetTransactionOrdersUseCase,
    private val getTransactionAnswersUseCase: GetTransactionAnswersUseCase,
    private val getTransactionGoodsUseCase: GetTransactionGoodsUseCase,
    private val getNewsUseCase: GetNewsUseCase,
    private val getMaterialsUseCase: GetMaterialsUseCase
) {

    private val mutex = Mutex()

    /**
     * Each call builds a new store. The bottom sheet starts open only for the
     * TransactionsScreenInitial option. The tab starts at TASK with zeroed counters and the Seller
     * role, and no Msg in this file changes the role.
     */
    fun create(initialConfig: BottomNavigationOption): BottomNavigationStore =
        object : BottomNavigationStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = BOTTOM_NAVIGATION_STORE_NAME,
                initialState = State(
                    checkedItem = Tab.TASK,
                    bottomBarVisible = true,
                    showBottomSheet = initialConfig == BottomNavigationOption.TransactionsScreenInitial,
                    showDocumentsDialog = false,
                    showProgress = false,
                    loadingError = false,
                    isNetworkError = false,
                    countersState = State.CounterValues.default(),
                    userRole = State.UserRole.Seller,
                    showDialog = false
                ),
                bootstrapper = BootstrapperImpl(),
                executorFactory = { ExecutorImpl() },
                reducer = ReducerImpl
            ) {}

    /**
     * Msgs are internal results passed from executor to reducer, and each one maps to a single
     * field change in ReducerImpl.
     */
    private sealed interface Msg {
        data class ProfileInfoLoadingError(val isNetworkError: Boolean) : Msg
        data class OnShowBottomBar(val isBottomBarVisible: Boolean) : Msg
        data class OnItemClick(val item: Tab) : Msg
        data class ShowProgress(val showProgress: Boolean) : Msg
        data class ShowDocumentsDialog(val showDialog: Boolean) : Msg
        data class UnviewedItemCountChanged(val countersState: State.CounterValues) : Msg
        data object OnBottomSheetStateChange : Msg
        data object DismissErrorDialog : Msg
        data object ShowDialog : Msg
        data object HideDialog : Msg
    }

    /**
     * The only Action carries fresh counter totals from the bootstrapper to the executor, which
     * forwards them as a Msg.
     */
    private interface Action {
        data class UnviewedItemCountChanged(val countersState: State.CounterValues) : Action
    }

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Counters are pushed at once from the stored unviewed items, without waiting for the
            // network refresh in the second coroutine.
            scope.launch {
                updateNavBarCounters(::dispatch)
            }
            // Transactions are refreshed before news and materials, because both calls run in
            // sequence in one coroutine.
            scope.launch {
                updateUnviewedTransactions(
                    dataStoreHelper = dataStoreHelper,
                    getTransactionAnswersUseCase = getTransactionAnswersUseCase,
                    getTransactionOrdersUseCase = getTransactionOrdersUseCase,
                    getTransactionGoodsUseCase = getTransactionGoodsUseCase
                )
                updateUnviewedNewsMaterials(
                    dataStoreHelper = dataStoreHelper,
                    getNewsUseCase = getNewsUseCase,
                    getMaterialsUseCase = getMaterialsUseCase
                )
                // A second collector starts only after both refreshes finish, so its totals come
                // from the updated stored items.
                updateNavBarCounters(::dispatch)
            }
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                // Shows the dialog only if the stored flag says it was never shown; otherwise
                // nothing happens.
                Intent.OnClickAlertDialog -> checkAndShowDialog(::dispatch, scope)
                Intent.NavigateDocumentsScreen -> {
                    publish(Label.NavigateDocumentsScreen)
                    dispatch(Msg.ShowDocumentsDialog(false))
                }
                // The first tap on a fresh flag only shows the dialog and stores the flag. Once
                // dialogShown reads true, the Label is published. Example: tap 1 shows the dialog,
                // tap 2 navigates.
                Intent.OnAddSaleClick -> {
                    scope.launch {
                        val isDialogShown = dataStoreHelper.dialogShown.first()
                        if (isDialogShown) {
                            publish(Label.OnAddSaleClick)
                        } else {
                            checkAndShowDialog(::dispatch, scope)
                        }
                    }
                }
                Intent.CheckDocuments -> {
                    // Withdrawal opens only with valid documents; otherwise the documents dialog is shown.
                    dispatch(Msg.ShowProgress(true))
                    // Each callback clears the progress flag set above before it navigates, opens
                    // the documents dialog or raises the error. A null error counts as a
                    // non-network error.
                    checkDocuments(
                        onDocumentsValid = {
                            dispatch(Msg.ShowProgress(false))
                            publish(Label.NavigateWithdrawScreen)
                        },
                        onDocumentsInvalid = {
                            dispatch(Msg.ShowProgress(false))
                            dispatch(Msg.ShowDocumentsDialog(true))
                        },
                        onError = { error ->
                            dispatch(Msg.ShowProgress(false))
                            dispatch(Msg.ProfileInfoLoadingError(isNetworkError = error != null && isNetworkError(error)))
                        },
                        scope = scope
                    )
                }
                is Intent.OnShowBottomBar -> dispatch(Msg.OnShowBottomBar(intent.isBottomBarVisible))
                is Intent.OnItemClick -> {
                    // The reducer marks the tab as checked before the Label tells the parent to
                    // switch content.
                    dispatch(
                        Msg.OnItemClick(item = intent.item)
                    )
                    publish(Label.OnItemClick(intent.item))
                }
                Intent.OnBottomSheetClick -> {
                    dispatch(Msg.OnBottomSheetStateChange)
                }
                Intent.DismissErrorDialog -> {
                    dispatch(Msg.DismissErrorDialog)
                }
                Intent.CancelDocumentsDialogClick -> {
                    dispatch(Msg.ShowDocumentsDialog(false))
                }
                Intent.OnDismissDialog -> dispatch(Msg.HideDialog)
            }
        }

        /**
         * Counter totals pass through unchanged as a Msg, so only the reducer writes State.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.UnviewedItemCountChanged -> dispatch(Msg.UnviewedItemCountChanged(action.countersState))
            }
        }
    }

    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.ShowProgress -> copy(showProgress = msg.showProgress)

                is Msg.OnItemClick -> copy(checkedItem = msg.item)

                is Msg.OnShowBottomBar -> copy(bottomBarVisible = msg.isBottomBarVisible)

                is Msg.UnviewedItemCountChanged -> copy(countersState = msg.countersState)

                // Toggles rather than sets, so two clicks return the sheet to where it started.
                Msg.OnBottomSheetStateChange -> copy(
                    showBottomSheet = !showBottomSheet
                )

                // Only loadingError is cleared. isNetworkError keeps its last value until the next
                // ProfileInfoLoadingError overwrites it.
                Msg.DismissErrorDialog -> copy(loadingError = false)

                is Msg.ProfileInfoLoadingError -> copy(
                    loadingError = true,
                    isNetworkError = msg.isNetworkError
                )

                is Msg.ShowDocumentsDialog -> copy(showDocumentsDialog = msg.showDialog)
                Msg.HideDialog -> copy(showDialog = false)
                Msg.ShowDialog -> copy(showDialog = true)
            }
    }

    companion object {
        private const val BOTTOM_NAVIGATION_STORE_NAME = "BottomNavigationStore"
    }

    /**
     * Runs the profile request in the given scope. It calls one callback for a SUCCESS or ERROR
     * status, and none for any other status.
     */
    private fun checkDocuments(
        onDocumentsValid: () -> Unit,
        onDocumentsInvalid: () -> Unit,
        onError: (Throwable?) -> Unit,
        scope: CoroutineScope
    ) {
        scope.launch {
            getProfileInfoUseCase.invoke().run {
                when (status) {
                    Status.SUCCESS -> {
                        // A null response, profile or verification state falls back to the missing
                        // state, so it is read as invalid rather than failing.
                        val state =
                            data?.resultProfileInfo?.passportVerificationState?.state
                                ?: STATUS_DOCUMENTS_MISSING
                        // Example: state 2 with an empty INN still goes to onDocumentsInvalid. So
                        // does a null INN, which becomes an empty string here.
                        val inn =
                            data?.resultProfileInfo?.inn ?: ""
                        // Documents are valid only with a verified passport (state 2) and a filled INN
                        if (state == STATUS_DOCUMENTS_VERIFIED && inn.isNotEmpty()) {
                            onDocumentsValid()
                        } else {
                            onDocumentsInvalid()
                        }
                    }
                    Status.ERROR -> {
                        // errorThrowable may be null, and the caller then reports a non-network
                        // error.
                        onError(this.errorThrowable)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Reads the stored flag once, then shows the dialog and saves the flag, so later calls find it
     * set and skip the dialog. Dispatch is passed in because this is a factory method, not an
     * executor member.
     */
    private fun checkAndShowDialog(
        dispatch: (Msg) -> Unit,
        scope: CoroutineScope
    ) {
        scope.launch {
            val isDialogShown = dataStoreHelper.dialogShown.first()
            if (!isDialogShown) {
                dispatch(Msg.ShowDialog)
                dataStoreHelper.setDialogShown(true)
            }
        }
    }

    /**
     * Collects the unviewed items flow and dispatches a new set of totals for each emission. It
     * suspends for as long as the flow keeps emitting.
     */
    private suspend fun updateNavBarCounters(dispatch: (Action) -> Unit) {

        dataStoreHelper.getUnviewedItems().collect { unviewedItems ->
            val taskItemsCount = unviewedItems.taskCounterState.run {
                // Task and material or news entries count as new when their Boolean value is
                // false. Transaction entries count when their viewed field is false. Example: task
                // values true, false, false give a count of 2.
                if (isNotEmpty()) {
                    count { !it.value }
                } else 0
            }
            val transactionItemsCount = unviewedItems.transactionCounterState.run {
                if (isNotEmpty()) {
                    count { !it.value.viewed }
                } else 0
            }
            val materialNewsItemsCount = unviewedItems.materialNewsCounterState.run {
                if (isNotEmpty()) {
                    count { !it.value }
                } else 0
            }
            // All three counts go out in one Action, so the bar updates them together.
            dispatch(
                Action.UnviewedItemCountChanged(
                    State.CounterValues(
                        newTaskCount = taskItemsCount,
                        newTransactionCount = transactionItemsCount,
                        newMaterialsNewsCount = materialNewsItemsCount
                    )
                )
            )
        }
    }

}
