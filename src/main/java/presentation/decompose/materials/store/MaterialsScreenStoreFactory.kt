/*
 * Builds the MVIKotlin store behind a single material screen, keyed by a material id. On start the
 * bootstrapper marks the state as loading, fetches the material and the full materials list, and
 * emits Actions. The executor forwards each Action one-for-one as a Msg, and the reducer copies
 * each Msg's payload into State. UI Intents either publish a back label, set the read flag or
 * opened PDF directly, or refetch the material to update the file id or the attempt count. After
 * the initial load the unviewed counter is updated through the data store whatever the outcome.
 */
package presentation.decompose.materials.store

import android.net.Uri
import android.util.Log
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.models.test.MaterialWithTestResult
import domain.use_case.materials_use_case.MaterialsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.materials.store.MaterialsScreenStore.Intent
import presentation.decompose.materials.store.MaterialsScreenStore.Label
import presentation.decompose.materials.store.MaterialsScreenStore.State
import presentation.util.updateUnviewedCounter
import util.response.Status

/**
 * The bootstrapper and executor are inner classes so they can share these injected dependencies.
 */
class MaterialsScreenStoreFactory @Inject constructor(
    private val materialsUseCase: MaterialsUseCase,
    private val storeFactory: StoreFactory,
    private val dataStoreHelper: DataStoreHelper
) {
    /**
     * Each call builds a new store whose Store members delegate to the one returned by
     * storeFactory.create; the executorFactory lambda gives that store its own ExecutorImpl.
     */
    fun create(materialsId: Int): MaterialsScreenStore =
        object : MaterialsScreenStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "MaterialsScreenStore",
                initialState = State(),
                bootstrapper = BootstrapperImpl(materialsId),
                executorFactory = { ExecutorImpl() },
                reducer = ReducerImpl
            ) {}

    /**
     * Only the bootstrapper emits these; executeAction turns each into the Msg with the same
     * payload.
     */
    sealed interface Action {
        data class ResultStatusChanged(val resultStatus: State.MaterialsResultStatus) : Action
        data class CurrentMaterials(val materials: MaterialWithTestResult?) : Action
        data class ReadByUser(val complete: Boolean) : Action
        data class TestIsActive(val testDisabled: Boolean) : Action
        data class FileId(val fileId: Int) : Action
        data class MaterialId(val materialId: Int) : Action
    }

    /**
     * Holds the id passed to create so the load that runs at store start fetches that material.
     */
    inner class BootstrapperImpl(val materialsId: Int) : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Dispatched before the coroutine starts, so the state reads Loading before either
            // fetch returns.
            dispatch(
                Action.ResultStatusChanged(
                    MaterialsScreenStore.State.MaterialsResultStatus.Loading
                )
            )
            scope.launch {
                // The two fetches run one after the other; the list is fetched even when this
                // single fetch fails.
                val resultModel = materialsUseCase.getMaterialsById(materialsId)
                val materialsModel = materialsUseCase()
                if (resultModel.status == Status.SUCCESS) {
                    val material = resultModel.data
                    // A null material also yields 404, so missing data takes the same branch as a
                    // 404 code; for example, data == null gives errorCode 404 and dispatches
                    // Success(404).
                    val errorCode = material?.code ?: 404

                    // Read status comes from the opened material's entry in the list returned by
                    // materialsUseCase(); that call's status is not checked, and a missing entry
                    // or failed list yields false.
                    val readByUser = materialsModel.data?.materials?.find { it.id == materialsId }?.readByUser ?: run {
                        false
                    }
                    // Missing nested fields fall back to defaults: not disabled, no files, id 0.
                    val testIsActive = material?.result?.testDisabled ?: run {
                        false
                    }
                    val fileIds = material?.result?.files ?: run {
                        emptyList()
                    }
                    val materialId = material?.result?.id ?: run {
                        0
                    }

                    // A 404 code (or missing data) is reported through the result status only
                    if (errorCode != 404) {
                        // The data fields are dispatched before the final status change, so the
                        // status leaves Loading only after they are in State.
                        dispatch(Action.CurrentMaterials(material))
                        dispatch(Action.ReadByUser(readByUser))
                        dispatch(Action.TestIsActive(testIsActive))
                        dispatch(Action.MaterialId(materialId))
                        // The reducer overwrites fileId on each FileId, so files with ids 3 then 7
                        // leave fileId at 7; an empty list leaves fileId unchanged.
                        for (fileId in fileIds) {
                            dispatch(Action.FileId(fileId.id))
                        }
                        dispatch(
                            Action.ResultStatusChanged(
                                MaterialsScreenStore.State.MaterialsResultStatus.Default
                            )
                        )
                    } else {
                        dispatch(
                            Action.ResultStatusChanged(
                                MaterialsScreenStore.State.MaterialsResultStatus.Success(errorCode)
                            )
                        )
                    }
                } else {
                    // If the failed result carries no throwable, nothing is dispatched and the
                    // status stays Loading.
                    resultModel.errorThrowable?.let {
                        dispatch(
                            Action.ResultStatusChanged(
                                MaterialsScreenStore.State.MaterialsResultStatus.Error(it)
                            )
                        )
                    }
                }
                // Runs after every branch, including a failed fetch.
                updateUnviewedCounter(materialsId, dataStoreHelper = dataStoreHelper)
            }
        }
    }

    /**
     * Inputs to ReducerImpl; the executor dispatches them from both Actions and Intents.
     */
    sealed interface Msg {
        data class ResultStatusChanged(val resultStatus: State.MaterialsResultStatus) : Msg
        data class CurrentMaterials(val materials: MaterialWithTestResult?) : Msg
        data class OnOpenPdf(val uri: Uri?, val fileId: Int) : Msg
        data class TestComplete(val complete: Boolean) : Msg
        data class TestIsActive(val testDisabled: Boolean) : Msg
        data class FileId(val fileId: Int) : Msg
        data class MaterialId(val materialId: Int) : Msg
        data class UpdateAttempt(val attempt: Int) : Msg
    }

    /**
     * Each branch returns a copy of State with only the fields from that message replaced.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.ResultStatusChanged -> {
                    Log.d("ReducerImpl", msg.resultStatus.toString())
                    copy(materialsState = msg.resultStatus)
                }
                is Msg.CurrentMaterials -> copy(materials = msg.materials)
                is Msg.TestComplete -> copy(readByUser = msg.complete)
                is Msg.TestIsActive -> copy(testDisabled = msg.testDisabled)
                is Msg.OnOpenPdf -> copy(uri = msg.uri, fileId = msg.fileId)
                is Msg.FileId -> copy(fileId = msg.fileId)
                is Msg.MaterialId -> copy(materialsId = msg.materialId)
                is Msg.UpdateAttempt -> copy(attempt = msg.attempt)
            }
    }

    /**
     * Turns UI Intents into labels or messages, and forwards the bootstrapper's Actions as
     * messages.
     */
    inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnBackClick -> {
                    // Navigation is left to whoever collects labels; State is not touched.
                    publish(Label.BackClick)
                }
                is Intent.OnTestComplete -> {
                    dispatch(Msg.TestComplete(intent.complete))
                }
                is Intent.OnOpenPdf -> {
                    dispatch(Msg.OnOpenPdf(intent.uri, intent.fileId))
                }
                is Intent.LoadMaterials -> scope.launch {
                    val resultModel = materialsUseCase.getMaterialsById(intent.materialsId)
                    if (resultModel.status == Status.SUCCESS) {
                        val material = resultModel.data
                        val fileIds = material?.result?.files ?: run {
                            emptyList()
                        }
                        for (fileId in fileIds) {
                            dispatch(Msg.FileId(fileId.id))
                        }
                    }
                }
                is Intent.RefreshMaterial -> scope.launch {
                    // On success, materialsId is taken from the intent even when data is null, and
                    // attempt falls back to 0 when the result has none.
                    val resultModel = materialsUseCase.getMaterialsById(intent.materialId)
                    if (resultModel.status == Status.SUCCESS) {
                        val material = resultModel.data
                        val attempt = material?.result?.attempt ?: run {
                            0
                        }
                        dispatch(Msg.MaterialId(intent.materialId))
                        dispatch(Msg.UpdateAttempt(attempt))
                    }
                }
            }
        }

        /**
         * Every Action maps to exactly one Msg with the same payload.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.ResultStatusChanged -> {
                    dispatch(Msg.ResultStatusChanged(action.resultStatus))
                }
                is Action.CurrentMaterials -> {
                    dispatch(Msg.CurrentMaterials(action.materials))
                }
                is Action.ReadByUser -> {
                    // The read flag is stored as readByUser through the TestComplete message.
                    dispatch(Msg.TestComplete(action.complete))
                }
                is Action.TestIsActive -> {
                    dispatch(Msg.TestIsActive(action.testDisabled))
                }
                is Action.FileId -> {
                    dispatch(Msg.FileId(action.fileId))
                }
                is Action.MaterialId -> {
                    dispatch(Msg.MaterialId(action.materialId))
                }
            }
        }
    }
}
