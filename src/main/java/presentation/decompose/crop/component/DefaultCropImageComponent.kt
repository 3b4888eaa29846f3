/*
 * Implements the crop screen component by sending each UI event to a crop store as an intent and
 * exposing that store's state as a StateFlow. The store's labels are collected from construction
 * onward. Receiving the NavigateBackStack label is the only way the injected callback gets called.
 * Dagger assisted injection supplies the callback and component context for each instance.
 */
package presentation.decompose.crop.component

import androidx.compose.ui.graphics.ImageBitmap
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.crop.store.CropImageStore
import presentation.decompose.crop.store.CropImageStoreFactory
import presentation.model.TouchRegion
import util.componentScope

class DefaultCropImageComponent @AssistedInject constructor(
    private val cropImageStore: CropImageStoreFactory,
    @Assisted("navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : CropImageComponent, ComponentContext by componentContext {
    /**
     * getStore keeps the store in the instance keeper, so it is created once and reused when the
     * component is recreated with the same keeper, instead of being rebuilt with reset state.
     */
    private val store = instanceKeeper.getStore { cropImageStore.create() }
    private val scope = componentScope()

    override val state: StateFlow<CropImageStore.State> = store.stateFlow

    init {
        // Collection starts in init so that labels are handled for the component's whole life;
        // back navigation runs only when the store emits this label.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    CropImageStore.Label.NavigateBackStack -> {
                        navigateBackStack()
                    }
                }
            }
        }
    }

    /**
     * Cancel does not navigate directly; it sends OnBackClick and leaves the store to decide
     * whether to emit NavigateBackStack.
     */
    override fun onCancelClick() {
        store.accept(CropImageStore.Intent.OnBackClick)
    }

    override fun onAcceptClick(imageBitmap: ImageBitmap) {
        store.accept(CropImageStore.Intent.OnAcceptClick(imageBitmap))
    }

    override fun onTouchRegionChange(touchRegion: TouchRegion) {
        store.accept(CropImageStore.Intent.OnTouchRegionChange(touchRegion))
    }

    override fun onMinimumVertexDistanceChange(minimumVertexDistance: Float) {
        store.accept(CropImageStore.Intent.OnMinimumVertexDistanceChange(minimumVertexDistance))
    }

    @AssistedFactory
    interface Factory : CropImageComponent.Factory {
        override fun invoke(
            @Assisted("navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultCropImageComponent
    }
}
