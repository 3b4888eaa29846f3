/*
 * Builds the MVIKotlin store behind the receipt scan screen, with scan validation and navigation.
 * The bootstrapper turns each image from the crop manager into an action. The executor maps
 * intents either to reducer messages or to navigation labels. Serial number and receipt scan
 * results are validated here and then passed to their managers or to the registration use case.
 * The shared isProcess flag in State is set by processing and by both dialog messages, and while
 * it is true, receipt scan results are dropped.
 */
package presentation.decompose.receipt_scan.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import domain.use_case.check_registration.CheckRegistrationUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import presentation.decompose.receipt_scan.store.ReceiptScanStore.Action
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Action.OnCropImageChange
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Intent
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Intent.OnAddReceiptScanClick
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Intent.OnCheckResult
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Intent.OnCloseClick
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Intent.OnCropImageProcessChange
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Intent.OnEmptyBarcodesDialogShown
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Intent.OnResultStatusChanged
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Intent.OnSerialNumberResult
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Intent.OnServiceIsUnavailableDialogShown
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Intent.OnTorchEnabledChanged
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Label
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Label.NavigateAddReceiptScan
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Label.NavigateBackStack
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Label.NavigateBonusPositions
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Label.NavigateLeaveConfig
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Message
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Message.CropImageChanged
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Message.CropImageIsProcess
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Message.EmptyBarcodesDialogShown
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Message.IsProcess
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Message.ResultStatusChanged
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Message.ServiceIsUnavailableDialogShown
import presentation.decompose.receipt_scan.store.ReceiptScanStore.Message.TorchEnabledChanged
import presentation.decompose.receipt_scan.store.ReceiptScanStore.State

import presentation.manager.check.CheckManager
import presentation.manager.crop.CropManager
import presentation.manager.serial.SerialNumberManager
import presentation.model.UiResultStatus
import presentation.util.isReceiptValid
import presentation.util.parseReceiptData
import presentation.util.toDomain
import presentation.util.toUi
import presentation.util.validateSerialNumber

import util.response.handleResponse

/**
 * Dependencies are injected. The managers are used as outputs (serial number, check) or as an
 * input stream (crop image) shared with other screens.
 */
class ReceiptScanStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val checkRegistrationUseCase: CheckRegistrationUseCase,
    private val serialNumberManager: SerialNumberManager,
    private val checkManager: CheckManager,
    private val cropManager: CropManager
) {

    /**
     * Each call builds a separate store with a fresh State and a new ExecutorImpl from the factory
     * lambda. ReducerImpl is a stateless object, so all stores share it.
     */
    fun create(): ReceiptScanStore = object : ReceiptScanStore, Store<Intent, State, Label> by storeFactory.create(
        name = "ReceiptScanStore",
        initialState = State(),
        bootstrapper = BootstrapperImpl(),
        executorFactory = { ExecutorImpl() },
        reducer = ReducerImpl
    ) {}

    /**
     * Runs synchronously inside executeIntent and does not check isProcess first. A valid number
     * clears the processing flag, emits the number and navigates back. An invalid one opens the
     * empty barcodes dialog instead.
     */
    private fun serialNumberResult(
        result: String,
        dispatch: (Message) -> Unit,
        publish: (Label) -> Unit
    ) {
        dispatch(IsProcess(true))
        // On this early return, isProcess stays true because the dialog message also sets it. Only
        // hiding that dialog through OnEmptyBarcodesDialogShown(false) clears the flag again.
        if (!result.validateSerialNumber()) {
            dispatch(EmptyBarcodesDialogShown(true))
            return
        }
        dispatch(IsProcess(false))
        serialNumberManager.emit(result)
        publish(NavigateBackStack)
    }

    /**
     * Suspends on the registration call, so the executor launches it in its scope. The outcome is
     * reported through three handleResponse callbacks: success emits the UI check and navigates to
     * bonus positions, error stores an error status, and empty data opens the service dialog.
     */
    private suspend fun checkResult(
        result: String,
        dispatch: (Message) -> Unit,
        publish: (Label) -> Unit
    ) {
        dispatch(IsProcess(true))
        // Same rule as for serial numbers: an invalid payload shows the empty barcodes dialog and
        // leaves isProcess true.
        if (!result.isReceiptValid()) {
            dispatch(EmptyBarcodesDialogShown(true))
            return
        }
        // Parsing runs only after isReceiptValid has accepted the raw string.
        val receiptData = parseReceiptData(result).toDomain()
        // Records whether the empty data branch ran, so the final step can tell which outcome
        // happened.
        var serviceDialogShown = false
        checkRegistrationUseCase.checkRegistration(receiptData).handleResponse(
            onSuccess = {
                checkManager.emit(it.toUi())
                publish(NavigateBonusPositions)
            },
            onError = {
                dispatch(ResultStatusChanged(UiResultStatus.Error(it)))
            },
            onEmptyData = {
                serviceDialogShown = true
                dispatch(ServiceIsUnavailableDialogShown(true))
            }
        )
        // This runs after the success and error branches. After an empty answer the
        // isProcess = true set by the dialog message is kept, so scanning stays blocked while
        // that dialog is shown.
        if (!serviceDialogShown) dispatch(IsProcess(false))
    }

    /**
     * Collects fetchImage in the bootstrapper scope while the store is alive. Each emitted image
     * is forwarded as an OnCropImageChange action.
     */
    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            cropManager.fetchImage
                .onEach { dispatch(OnCropImageChange(it)) }
                .launchIn(scope)
        }
    }

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Turns the crop action into a message. The reducer then stores the image and marks crop
         * processing as started.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is OnCropImageChange -> {
                    dispatch(CropImageChanged(action.imageBitmap))
                }
            }
        }

        /**
         * Most intents map one to one onto a message or label. Only the two scan results carry
         * extra logic.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is OnResultStatusChanged -> dispatch(ResultStatusChanged(intent.uiResultStatus))
                is OnTorchEnabledChanged -> dispatch(TorchEnabledChanged(intent.torchEnabled))
                is OnEmptyBarcodesDialogShown -> dispatch(EmptyBarcodesDialogShown(intent.isShow))
                is OnAddReceiptScanClick -> publish(NavigateAddReceiptScan)
                is OnCropImageProcessChange -> dispatch(CropImageIsProcess(intent.isProcess))
                is OnServiceIsUnavailableDialogShown -> dispatch(ServiceIsUnavailableDialogShown(intent.isShow))
                is OnCloseClick -> publish(
                    if (intent.isQrCode) {
                        // Closing in QR code mode publishes the leave label. Any other close just
                        // pops the back stack.
                        NavigateLeaveConfig
                    } else {
                        NavigateBackStack
                    }
                )
                is OnSerialNumberResult -> {
                    // The store's own dispatch and publish are passed as references, so the helper
                    // can run outside the executor class.
                    serialNumberResult(
                        result = intent.result,
                        dispatch = ::dispatch,
                        publish = ::publish
                    )
                }
                is OnCheckResult -> {
                    scope.launch {
                        // The state is read inside the coroutine. A result that arrives while a
                        // check is running, or while either dialog keeps isProcess true, is
                        // ignored.
                        if (!state().isProcess) {
                            checkResult(
                                result = intent.result,
                                dispatch = ::dispatch,
                                publish = ::publish
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Every message yields a copy of State with only its own fields changed. No other state
     * changes happen here.
     */
    private object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State = when (msg) {
            is CropImageChanged -> {
                // A new image also raises cropImageIsProcess. It stays true until the UI sends
                // OnCropImageProcessChange(false).
                copy(
                    cropImage = msg.imageBitmap,
                    cropImageIsProcess = true
                )
            }
            is CropImageIsProcess -> {
                copy(
                    cropImageIsProcess = msg.isProcess
                )
            }
            // Showing or hiding a dialog also sets the processing flag
            is EmptyBarcodesDialogShown -> {
                copy(
                    isProcess = msg.isShow,
                    isShowEmptyBarcodesDialog = msg.isShow
                )
            }
            is TorchEnabledChanged -> {
                copy(
                    torchEnabled = msg.torchEnabled
                )
            }
            is ResultStatusChanged -> {
                copy(
                    resultStatus = msg.resultStatus
                )
            }
            is IsProcess -> {
                // Cleared by the scan helpers on success, or after a check that did not end in the
                // service dialog.
                copy(
                    isProcess = msg.isProcess
                )
            }
            is ServiceIsUnavailableDialogShown -> {
                // Like the empty barcodes dialog, hiding this one also clears isProcess, which
                // lets receipt scan results through again.
                copy(
                    isProcess = msg.isShow,
                    isServiceIsUnavailableDialog = msg.isShow
                )
            }
        }
    }
}
