/*
 * Builds an MVIKotlin store for a screen where bonus positions are registered against a check:
 * each check item gets a chosen SKU and, when that SKU requires it, one or more serial numbers.
 * Intents from the UI and actions from the bootstrapper go to ExecutorImpl, which dispatches
 * Messages (directly or through the private helpers) that ReducerImpl folds into State. The
 * bootstrapper watches the check, scanned serial numbers and an animation flag as flows for the
 * store's lifetime. Scanner results rely on SelectedCheckSerialIndexChanged having been dispatched
 * first, because the scanned value is written into the check and slot stored in state at that
 * moment.
 */
package presentation.decompose.bonus_positions.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.use_case.account.FetchAccountIdUseCase
import domain.use_case.check_process.CheckProcessUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import presentation.decompose.bonus_positions.store.BonusPositionsStore.Action
import presentation.decompose.bonus_positions.store.BonusPositionsStore.Intent
import presentation.decompose.bonus_positions.store.BonusPositionsStore.Label
import presentation.decompose.bonus_positions.store.BonusPositionsStore.Message
import presentation.decompose.bonus_positions.store.BonusPositionsStore.State
import presentation.manager.check.CheckManager
import presentation.manager.serial.SerialNumberManager
import presentation.model.CheckRegistrationUiModel
import presentation.model.CheckSkuUiModel
import presentation.model.UiResultStatus
import presentation.util.toDomain
import util.response.handleResponse

class BonusPositionsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val dataStoreHelper: DataStoreHelper,
    private val fetchAccountIdUseCase: FetchAccountIdUseCase,
    private val checkProcessUseCase: CheckProcessUseCase,
    private val serialNumberManager: SerialNumberManager,
    private val checkManager: CheckManager,
) {

    /**
     * Each call builds a separate store with its own bootstrapper and executor instance;
     * ::ExecutorImpl works as a factory because ExecutorImpl is an inner class bound to this
     * factory.
     */
    fun create(): BonusPositionsStore =
        object : BonusPositionsStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "BonusPositionsStore",
                initialState = State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    private fun serialNumberChanged(
        serialNumber: String,
        checkIndex: Int,
        serialNumberIndex: Int,
        currentCheckList: List<CheckRegistrationUiModel>,
        dispatch: (Message) -> Unit
    ) {
        // Replaces one slot of the chosen check's serial list; an out-of-range checkIndex or
        // serialNumberIndex throws rather than being ignored.
        val updatedCheck = currentCheckList[checkIndex]
            .copy(serialNumbers = currentCheckList[checkIndex].serialNumbers.toMutableList().apply { this[serialNumberIndex] = serialNumber }.toPersistentList())
        // Other checks are matched by id, not by index, so any item sharing the updated check's id
        // is left out of the duplicate pool.
        val otherChecks = currentCheckList.filterNot { it.id == updatedCheck.id }
        val otherChecksSerialNumberList = otherChecks.flatMap { it.serialNumbers }.filter { it.isNotEmpty() }
        // The pool holds the updated check's own serials too, so the same number entered twice
        // inside one check also counts as a duplicate. Empty slots are dropped so blank fields
        // never collide.
        val serialList = updatedCheck.serialNumbers.plus(otherChecksSerialNumberList).filter { it.isNotEmpty() }
        val listDuplicates = serialList.groupingBy { it }.eachCount()
        // Example: check A has ["123", ""] and check B has ["123"]; setting A's slot 1 to "456"
        // gives the pool ["123", "456", "123"], "123" counts 2, so A is flagged.
        val isSerialNumberExists = listDuplicates.any { (_, count) -> count > 1 }
        val modifiedCheckList = currentCheckList.mapIndexed { index, serialNumbers ->
            if (index == checkIndex) {
                updatedCheck.copy(isSerialNumberExists = isSerialNumberExists)
            } else {
                // Other checks are flagged only if one of their non-empty serials also appears in
                // the updated check; in the example above B's "123" is in A, so B is flagged too,
                // and a check whose clash is with a third check only is cleared here.
                val existsInSelectedItems = serialNumbers.serialNumbers
                    .filter { it.isNotEmpty() }
                    .any { updatedCheck.serialNumbers.contains(it) }
                serialNumbers.copy(isSerialNumberExists = existsInSelectedItems)
            }
        }
        // The need-serial flag is read from the modified list, while the updated check is passed
        // for the empty-slot test.
        updateTotalPrice(
            modifiedCheckList[checkIndex].selectedSku.needSerial,
            updatedCheck,
            modifiedCheckList,
            dispatch = dispatch
        )
        // Items are dispatched after any total change, so the reducer sees the new sum before the
        // new items.
        dispatch(Message.CheckItemsChanged(items = modifiedCheckList))
    }

    private fun queryChange(
        filterSkuIconIsChecked: Boolean,
        newQuery: String,
        skuList: List<CheckSkuUiModel>,
        categoryList: List<String>,
        dispatch: (Message) -> Unit
    ) {
        // The query is stored as typed (already lowercased by the caller) before filtering, so the
        // field updates even when nothing matches.
        dispatch(Message.QueryChanged(query = newQuery))
        val filteredSkuList = if (newQuery.isBlank()) {
            skuList
        } else {
            // Only the SKU name is lowercased here; matching works case-insensitively because
            // executeIntent lowercases the query, e.g. "Bo" becomes "bo" and matches "Bonus Card".
            skuList.filter { it.name.lowercase().contains(newQuery) }
        }
        val filteredCategories = if (newQuery.isBlank()) {
            categoryList
        } else {
            categoryList.filter { it.lowercase().contains(newQuery) }
        }
        // Only one list is updated per keystroke: categories while the category filter icon is on,
        // SKUs otherwise.
        if (filterSkuIconIsChecked) {
            dispatch(Message.SkuCategoriesChanged(filteredCategories))
        } else {
            dispatch(Message.CheckSkuListChanged(filteredSkuList))
        }
    }

    private fun filterSkuByCategory(
        selectedCategory: String,
        skuList: List<CheckSkuUiModel>,
        categoryList: List<String>,
        dispatch: (Message) -> Unit
    ) {
        dispatch(Message.QueryChanged(query = ""))
        // The special label compared here bypasses filtering and keeps every SKU; any other value
        // must equal an SKU's category exactly.
        val filteredSkuList = if (selectedCategory == "Все") {
            skuList
        } else {
            skuList.filter { it.category == selectedCategory }
        }
        // allSku is overwritten with the filtered list, so the bottom-sheet reset starts from the
        // narrowed list; category clicks filter the untouched searchListSku.
        dispatch(Message.CommonCheckSkuListChanged(filteredSkuList))
        dispatch(Message.CheckSkuListChanged(filteredSkuList))
        // The full category list is restored and the category view is switched off, so the user
        // sees the matching SKUs next.
        dispatch(Message.SkuCategoriesChanged(categoryList))
        dispatch(Message.FilterSkuIconCheckedChanged(false))
    }

    private fun onSkuFilterClick(
        isChecked: Boolean,
        dispatch: (Message) -> Unit
    ) {
        // Switching between the SKU and category views clears the search text but leaves the
        // filtered lists as they were.
        dispatch(Message.QueryChanged(query = ""))
        dispatch(Message.FilterSkuIconCheckedChanged(isChecked))
    }

    private fun doSkuClick(
        selectedSku: CheckSkuUiModel,
        checkIndex: Int,
        currentCheckList: List<CheckRegistrationUiModel>,
        dispatch: (Message) -> Unit
    ) {
        // The bottom sheet is closed first; its reducer branch also resets the visible SKU list,
        // query and filter icon.
        dispatch(Message.SKUBottomSheetToggleChanged(false))
        // The SKU's bonus is scaled by the item's quantity, e.g. amountBonus 50 with quantity 3
        // stores 150, and isCheck marks the item for sending.
        val updatedCheck = currentCheckList[checkIndex].copy(
            selectedSku = selectedSku.copy(amountBonus = selectedSku.amountBonus * currentCheckList[checkIndex].quantity),
            isCheck = true
        )
        val checkList = currentCheckList.toMutableList()
        checkList[checkIndex] = updatedCheck
        updateTotalPrice(
            checkList[checkIndex].selectedSku.needSerial,
            currentCheckList[checkIndex],
            checkList,
            dispatch = dispatch
        )
        dispatch(Message.CheckItemsChanged(checkList))
    }

    /**
     * Only items with isCheck set are sent. The status stays Loading after success, since the
     * store then publishes ExitCurrentStack instead.
     */
    internal suspend fun doSendClick(uuid: String, checkList: List<CheckRegistrationUiModel>, dispatch: (Message) -> Unit, publish: (Label) -> Unit) {
        dispatch(Message.ResultStatusChanged(resultStatus = UiResultStatus.Loading))
        val list = checkList.filter { it.isCheck }
        // A stored account id is reused; a fetch happens only when it is null or empty.
        var accountId: String? = dataStoreHelper.getAccountId()
        if (accountId.isNullOrEmpty()) {
            // On a failed fetch the status becomes Error with the throwable, and nothing is sent.
            accountId = fetchAccountId {
                dispatch(Message.ResultStatusChanged(resultStatus = UiResultStatus.Error(it)))
            }
            if (accountId == null) return
        }
        // handleResponse routes the result to one of the two callbacks: success leaves the current
        // stack, failure shows the error.
        checkProcessUseCase.invoke(accountId, list.toDomain(uuid)).handleResponse(
            onSuccess = { publish(Label.ExitCurrentStack) },
            onError = { dispatch(Message.ResultStatusChanged(resultStatus = UiResultStatus.Error(it))) }
        )
    }

    /**
     * The id is captured through the success callback into a local var and returned after
     * handleResponse finishes; on error it stays null.
     */
    internal suspend fun fetchAccountId(onError: (Throwable) -> Unit): String? {
        var accountId: String? = null
        fetchAccountIdUseCase.invoke().handleResponse(
            onSuccess = { accountId = it },
            onError = { onError(it) }
        )
        // On failure an empty string is written, which the isNullOrEmpty check in doSendClick
        // treats like a missing id, so the next send tries to fetch again.
        dataStoreHelper.setAccountId(accountId ?: "")
        return accountId
    }

    // The total is only recalculated once all required serial numbers are filled in and none of them is duplicated.
    private fun updateTotalPrice(needSerial: Boolean, check: CheckRegistrationUiModel, updatedCheckList: List<CheckRegistrationUiModel>, dispatch: (Message) -> Unit) {
        // && binds tighter than ||, so an item whose SKU needs no serial always triggers a
        // recalculation. The total is the sum of selectedSku.amountBonus over every item in the
        // list, e.g. 150 + 40 = 190.
        if (!needSerial || (check.serialNumbers.none { it.isEmpty() }) && (updatedCheckList.any { it.isSerialNumberExists }.not())) {
            dispatch(Message.TotalPriceChanged(updatedCheckList.sumOf { it.selectedSku.amountBonus }))
        }
    }

    /**
     * All collections launched here run in the bootstrapper's scope and end when the store is
     * disposed.
     */
    inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        internal fun dispatchAction(action: Action) = dispatch(action)

        override fun invoke() {
            // The account id is loaded in parallel with the flow subscriptions, so the flows do
            // not wait for it.
            scope.launch {
                fetchAccountIdOnBootstrap(this@BonusPositionsStoreFactory)
            }
            checkManager
                .fetchCheck
                .filter { it != null }
                .onEach { newCheck ->
                    if (newCheck != null) dispatch(Action.OnCheckChange(newCheck))
                }
                .launchIn(scope)
            // Empty serial-number emissions are dropped, so only real scan results reach the
            // executor.
            serialNumberManager
                .fetchSerialNumber
                .filter { it.isNotEmpty() }
                .onEach { dispatch(Action.OnSerialNumberChange(it)) }
                .launchIn(scope)
            // Only a false flag triggers the animation, and true is written right after
            // dispatching so that, once stored, the filter drops the value.
            dataStoreHelper
                .skuAnimationShown
                .filter { !it }
                .onEach {
                    dispatch(Action.OnShowAnimationPrediction)
                    dataStoreHelper.setSkuAnimationShown(true)
                }
                .launchIn(scope)
        }
    }

    inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Message, Label>() {
        internal fun dispatchMessage(message: Message) = dispatch(message)
        internal fun publishLabel(label: Label) = publish(label)

        /**
         * Actions come only from BootstrapperImpl; each branch turns one flow emission into state
         * messages.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.OnShowAnimationPrediction -> {
                    dispatch(Message.AnimationPredictionShown(true))
                }

                is Action.OnCheckChange -> {
                    // CheckChanged is dispatched before the list messages so the check's data is
                    // in state before the derived lists are set.
                    dispatch(Message.CheckChanged(action.check))
                    dispatch(Message.CheckSkuListChanged(action.check.allSku))
                    dispatch(Message.SkuCategoriesChanged(action.check.listCategory))
                    // A check that has categories opens in the category view; one without opens
                    // straight on the SKU list.
                    dispatch(Message.FilterSkuIconCheckedChanged(action.check.listCategory.isNotEmpty()))
                }

                is Action.OnSerialNumberChange -> {
                    // The target check and slot come from state, set by OnSerialNumberClick before
                    // the scanner opened.
                    serialNumberChanged(
                        serialNumber = action.result,
                        checkIndex = state().selectedCheckIndex,
                        serialNumberIndex = state().selectedSerialNumberIndex,
                        currentCheckList = state().check.items.toMutableList(),
                        dispatch =  { message ->  dispatch(message) }
                    )
                }
            }
        }

        /**
         * Intents arrive on the store's main thread; only OnSendClick starts a coroutine, and all
         * other branches finish synchronously.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.OnBackClick -> publish(Label.NavigateBackStack)

                is Intent.OnChangeResultStatus -> dispatch(Message.ResultStatusChanged(intent.resultStatus))

                Intent.OnHideAnimationPrediction -> {
                    dispatch(Message.AnimationPredictionShown(false))
                }

                is Intent.OnSKUBottomSheetToggle -> dispatch(Message.SKUBottomSheetToggleChanged(intent.isShow))
                is Intent.OnsSelectedCheckIndexChange -> dispatch(Message.SelectedCheckIndexChanged(intent.checkIndex))
                is Intent.OnSkuFilterClick -> {
                    onSkuFilterClick(
                        isChecked = intent.isChecked,
                        dispatch =  { message ->  dispatch(message) }
                    )
                }
                is Intent.OnQueryChange -> {
                    queryChange(
                        filterSkuIconIsChecked = state().filterSkuIconIsChecked,
                        newQuery = intent.query.lowercase(),
                        skuList = state().check.searchListSku,
                        categoryList = state().check.listCategory,
                        dispatch =  { message ->  dispatch(message) }
                    )
                }
                is Intent.OnCategoryClick -> {
                    filterSkuByCategory(
                        selectedCategory = intent.category,
                        skuList = state().check.searchListSku,
                        categoryList = state().check.listCategory,
                        dispatch =  { message ->  dispatch(message) }
                    )
                }
                is Intent.OnSkuClick -> {
                    doSkuClick(
                        selectedSku = intent.selectedSku,
                        checkIndex = state().selectedCheckIndex,
                        currentCheckList = state().check.items,
                        dispatch =  { message ->  dispatch(message) }
                    )
                }
                is Intent.OnSerialNumberClick -> {
                    // The selected slot is stored before navigating, so the scanner result can
                    // later be written back to it.
                    dispatch(Message.SelectedCheckSerialIndexChanged(checkIndex = intent.checkIndex, serialNumIndex = intent.serialNumberIndex))
                    publish(Label.NavigateCheckScanner)
                }
                is Intent.OnSendClick -> {
                    // Sending runs in the executor's scope; the item list is read when the intent
                    // is handled, so later edits do not change what is sent.
                    scope.launch {
                       doSendClick(
                           intent.uuid,
                           state().check.items,
                           dispatch =  { message ->  dispatch(message) },
                           publish =  { label ->  publish(label) },
                           )
                    }
                }
                is Intent.OnSerialNumberValueChange -> {
                    serialNumberChanged(
                        serialNumber = intent.value,
                        checkIndex = intent.checkIndex,
                        serialNumberIndex = intent.serialNumberIndex,
                        currentCheckList = state().check.items.toMutableList(),
                        dispatch =  { message ->  dispatch(message) }
                    )
                }
            }
        }
    }

    /**
     * The reducer is pure: each message replaces only its own fields through copy. The fields
     * check.items and checkItems are always changed together, so they stay in sync.
     */
    private object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.AnimationPredictionShown -> copy(isAnimationPredictionVisible = msg.isShow)
            is Message.CheckChanged -> copy(check = msg.check, checkItems = msg.check.items.toPersistentList())
            is Message.ResultStatusChanged -> copy(resultStatus = msg.resultStatus)
            is Message.SelectedCheckIndexChanged -> copy(selectedCheckIndex = msg.checkIndex)
            is Message.SelectedCheckSerialIndexChanged -> copy(selectedCheckIndex = msg.checkIndex, selectedSerialNumberIndex = msg.serialNumIndex)
            is Message.SKUBottomSheetToggleChanged -> copy(isSkuBottomSheetVisible = msg.isShow, filteredSkuList = check.allSku.toPersistentList(), query = "", filterSkuIconIsChecked = filteredSkuCategories.isNotEmpty())
            is Message.FilterSkuIconCheckedChanged -> copy(filterSkuIconIsChecked = msg.isChecked)
            is Message.QueryChanged -> copy(query = msg.query)
            is Message.SkuCategoriesChanged -> copy(filteredSkuCategories = msg.categories.toPersistentList())
            is Message.CheckSkuListChanged-> copy(filteredSkuList = msg.listSku.toPersistentList())
            is Message.CommonCheckSkuListChanged-> copy(check = check.copy(allSku = msg.listSku))
            is Message.CheckItemsChanged-> copy(check =  check.copy(items = msg.items), checkItems =  msg.items.toPersistentList())
            is Message.TotalPriceChanged -> copy(check = check.copy(sum = msg.price))
        }
    }
}

// The helpers of this package call dispatch and publish from outside; the protected members are
// reached through these.
internal fun BonusPositionsStoreFactory.BootstrapperImpl.dispatch(action: Action) = dispatchAction(action)
internal fun BonusPositionsStoreFactory.ExecutorImpl.dispatch(message: Message) = dispatchMessage(message)
internal fun BonusPositionsStoreFactory.ExecutorImpl.publish(label: Label) = publishLabel(label)
