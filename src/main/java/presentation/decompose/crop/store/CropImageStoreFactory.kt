/*
 * Builds the MVIKotlin store for the crop screen. The executor turns each intent into either a
 * label or a message, and the reducer folds messages into a new State. Accept and back clicks only
 * publish the NavigateBackStack label, and accept first passes the cropped bitmap to cropManager.
 * Vertex-distance and touch-region changes become messages that the reducer writes into State. No
 * bootstrapper is set, so the store starts from a default State and does nothing until an intent
 * arrives.
 */
package presentation.decompose.crop.store

import android.annotation.SuppressLint
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import presentation.manager.crop.CropManager

class CropImageStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val cropManager: CropManager,
) {

    @SuppressLint("CheckResult")
    fun create(): CropImageStore {
        // Each call builds a new store, and the anonymous object implements CropImageStore by
        // delegating every Store member to the one storeFactory creates.
        return object : CropImageStore, Store<CropImageStore.Intent,
                CropImageStore.State, CropImageStore.Label> by storeFactory.create(
            name = this::class.simpleName,
            initialState = CropImageStore.State(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
            bootstrapper = null
        ) {}
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<CropImageStore.Intent, Nothing, CropImageStore.State, CropImageStore.Message,
                CropImageStore.Label>() {
        override fun executeIntent(intent: CropImageStore.Intent) {
            when (intent) {
                is CropImageStore.Intent.OnAcceptClick -> {
                    // The bitmap is emitted before the navigation label is published, so it has
                    // already been handed over when the screen is popped.
                    cropManager.emit(intent.imageBitmap)
                    publish(CropImageStore.Label.NavigateBackStack)
                }
                is CropImageStore.Intent.OnBackClick -> publish(CropImageStore.Label.NavigateBackStack)
                is CropImageStore.Intent.OnMinimumVertexDistanceChange -> dispatch(
                    CropImageStore.Message.MinimumVertexDistanceChanged(
                        intent.minimumVertexDistance
                    )
                )
                is CropImageStore.Intent.OnTouchRegionChange -> dispatch(
                    CropImageStore.Message.TouchRegionChanged(
                        intent.touchRegion
                    )
                )
            }
        }

    }

    private object ReducerImpl : Reducer<CropImageStore.State, CropImageStore.Message> {
        /**
         * Returns a copy of the state. A distance change replaces only minimumVertexDistance
         * inside the nested cropOption, and the other crop options keep their values.
         */
        override fun CropImageStore.State.reduce(msg: CropImageStore.Message): CropImageStore.State =
            when (msg) {
                is CropImageStore.Message.MinimumVertexDistanceChanged -> copy(
                    cropOption = cropOption.copy(
                        minimumVertexDistance = msg.minimumVertexDistance
                    )
                )

                is CropImageStore.Message.TouchRegionChanged -> copy(
                    touchRegion = msg.touchRegion,
                )
            }
    }
}
