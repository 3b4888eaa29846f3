/*
 * Builds an MVIKotlin store for a screen where receipt fields are entered by hand and sent for a
 * registration check. UI intents go to ExecutorImpl, which turns most of them into one Message
 * each; ReducerImpl applies that Message to an immutable copy of State. A back click publishes a
 * navigation label instead of changing state. A send click starts a coroutine that reads the
 * current receipt fields, validates them and calls CheckRegistrationUseCase. The result becomes
 * status messages, a dialog flag, navigation labels and, on success, a value emitted through
 * checkManager.
 */
package presentation.decompose.add_receipt_scan.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import domain.use_case.check_registration.CheckRegistrationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.add_receipt_scan.store.AddReceiptScanStore.Intent
import presentation.decompose.add_receipt_scan.store.AddReceiptScanStore.Label
import presentation.decompose.add_receipt_scan.store.AddReceiptScanStore.Message
import presentation.decompose.add_receipt_scan.store.AddReceiptScanStore.State
import presentation.manager.check.CheckManager
import presentation.model.DataReceiptUiModel
import presentation.model.UiResultStatus
import presentation.util.isReceiptValid
import presentation.util.parseReceiptData
import presentation.util.toDomain
import presentation.util.toUi
import util.response.handleResponse

/**
 * Dependencies come in through constructor injection. checkManager is not private because code
 * outside this class can reach it; here it only receives the checked receipt after a successful
 * registration.
 */
class AddReceiptScanStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val checkRegistrationUseCase: CheckRegistrationUseCase,
    internal val checkManager: CheckManager
) {

    /**
     * Each call builds a separate store that starts from a fresh State(). With no bootstrapper,
     * nothing runs until the first intent arrives. The anonymous object delegates every Store
     * member to the created store, so it satisfies AddReceiptScanStore without extra code.
     */
    fun create(): AddReceiptScanStore =
        object : AddReceiptScanStore, Store<Intent, State, Label> by storeFactory.create(
            name = "AddReceiptScanStore",
            initialState = State(),
            bootstrapper = null,
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * Pure and synchronous: every branch returns a copy with exactly one field changed.
         * Receipt field messages copy the nested dateReceiptModel, so the other fields are kept.
         * For example, FdChanged("123") changes only fd and leaves fn, fpD, totalAmount and the
         * dates as they were.
         */
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.ResultStatusChanged -> copy(
                    resultStatus = msg.resultStatus
                )

                is Message.DatePickerVisibilityChanged -> copy(
                    isShowDatePicker = msg.isShow
                )

                is Message.TimePickerVisibilityChanged -> copy(
                    isShowTimePicker = msg.isShow
                )

                is Message.DateOfSaleChanged -> copy(
                    dateReceiptModel = dateReceiptModel.copy(
                        dateOfSale = msg.newValue
                    )
                )

                is Message.FdChanged -> copy(
                    dateReceiptModel = dateReceiptModel.copy(
                        fd = msg.newValue
                    )
                )

                is Message.FnChanged -> copy(
                    dateReceiptModel = dateReceiptModel.copy(
                        fn = msg.newValue
                    )
                )

                is Message.FpDChanged -> copy(
                    dateReceiptModel = dateReceiptModel.copy(
                        fpD = msg.newValue
                    )
                )

                is Message.TimeOfSaleChanged -> copy(
                    dateReceiptModel = dateReceiptModel.copy(
                        timeOfSale = msg.newValue
                    )
                )

                is Message.TotalAmountChanged -> copy(
                    dateReceiptModel = dateReceiptModel.copy(
                        totalAmount = msg.newValue
                    )
                )

                is Message.EmptyBarcodesDialogShown -> copy(
                    isShowEmptyBarcodesDialog = msg.isShow
                )

                is Message.ServiceIsUnavailableDialogShown -> copy(
                    isServiceIsUnavailableDialog = msg.isShow
                )
            }
    }

    /**
     * It is an inner class so it can call the factory's doOnSendClick and reach its dependencies.
     * The action type is Nothing because the store has no bootstrapper that could send actions.
     */
    private inner class ExecutorImpl : CoroutineExecutor<Intent, Nothing, State, Message, Label>() {
        override fun executeIntent(intent: Intent) {
            // Except for back and send, every branch dispatches the matching Message with the
            // intent's value and has no other effect. The send branch reads state() when the
            // coroutine is launched, so it sends the receipt fields as they are at the moment of
            // the click. Each send click launches its own coroutine in the executor scope.
            when (intent) {
                is Intent.OnBackClick ->
                    publish(
                        Label.NavigateBackStack
                    )

                is Intent.OnSendClick ->
                    scope.launch { doOnSendClick(state().dateReceiptModel, ::dispatch, ::publish) }

                is Intent.OnResultStatusChanged ->
                    dispatch(
                        Message.ResultStatusChanged(
                            resultStatus = intent.uiResultStatus
                        )
                    )

                is Intent.OnDatePickerVisibilityChanged ->
                    dispatch(
                        Message.DatePickerVisibilityChanged(
                            isShow = intent.isShow
                        )
                    )

                is Intent.OnTimePickerVisibilityChanged ->
                    dispatch(
                        Message.TimePickerVisibilityChanged(
                            isShow = intent.isShow
                        )
                    )

                is Intent.OnEmptyBarcodesDialogShown ->
                    dispatch(
                        Message.EmptyBarcodesDialogShown(
                            isShow = intent.isShow
                        )
                    )

                is Intent.OnDateOfSaleChanged ->
                    dispatch(
                        Message.DateOfSaleChanged(
                            newValue = intent.newValue
                        )
                    )

                is Intent.OnFdChanged ->
                    dispatch(
                        Message.FdChanged(
                            newValue = intent.newValue
                        )
                    )

                is Intent.OnFnChanged ->
                    dispatch(
                        Message.FnChanged(
                            newValue = intent.newValue
                        )
                    )

                is Intent.OnFpDChanged ->
                    dispatch(
                        Message.FpDChanged(
                            newValue = intent.newValue
                        )
                    )

                is Intent.OnTimeOfSaleChanged ->
                    dispatch(
                        Message.TimeOfSaleChanged(
                            newValue = intent.newValue
                        )
                    )

                is Intent.OnTotalAmountChanged ->
                    dispatch(
                        Message.TotalAmountChanged(
                            newValue = intent.newValue
                        )
                    )

                is Intent.OnServiceIsUnavailableDialogShown ->
                    dispatch(
                        Message.ServiceIsUnavailableDialogShown(
                            isShow = intent.isShow
                        )
                    )
            }
        }
    }

    /**
     * It takes dispatch and publish as parameters because it lives on the factory, not the
     * executor. All state changes and labels from a send go through these two callbacks.
     */
    private suspend fun doOnSendClick(
        data: DataReceiptUiModel,
        dispatch: (Message) -> Unit,
        publish: (Label) -> Unit
    ) {
        val qrString = data.toReceiptString()
        // If the built string fails validation, the empty-barcodes dialog is shown. The early
        // return below then skips the Loading status and the use-case call, so resultStatus stays
        // as it was.
        if (!qrString.isReceiptValid()) {
            dispatch(
                Message.EmptyBarcodesDialogShown(
                    isShow = true
                )
            )
            return
        }
        // Loading is dispatched before the suspending registration call, so the UI shows progress
        // for as long as the request runs.
        dispatch(
            Message.ResultStatusChanged(
                resultStatus = UiResultStatus.Loading
            )
        )
        // The validated string, not the raw UI model, is parsed back into a receipt model and
        // converted to the domain form, so the request is built from the same text that passed
        // validation.
        val dateReceiptModel = parseReceiptData(qrString).toDomain()
        val result = checkRegistrationUseCase.checkRegistration(dateReceiptModel)
        // Success emits the checked receipt to checkManager, resets the status to Default and only
        // then publishes the navigation label. Error keeps the throwable in an Error status. Empty
        // data resets the status to Default and opens the service-unavailable dialog.
        result.handleResponse(
            onSuccess = {
                checkManager.emit(it.toUi())
                dispatch(
                    Message.ResultStatusChanged(
                        resultStatus = UiResultStatus.Default
                    )
                )
                publish(
                    Label.NavigateBonusPositions
                )
            },
            onError = {
                dispatch(
                    Message.ResultStatusChanged(
                        resultStatus = UiResultStatus.Error(
                            errorThrowable = it
                        )
                    )
                )
            },
            onEmptyData = {
                dispatch(
                    Message.ResultStatusChanged(
                        resultStatus = UiResultStatus.Default
                    )
                )
                dispatch(
                    Message.ServiceIsUnavailableDialogShown(
                        isShow = true
                    )
                )
            }
        )
    }
}
