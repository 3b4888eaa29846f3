/*
 * Declares what the crop screen UI talks to: a StateFlow of store state plus callbacks for cancel,
 * accept, touch-region and minimum-vertex-distance events.
 */
package presentation.decompose.crop.component

import androidx.compose.ui.graphics.ImageBitmap
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.crop.store.CropImageStore
import presentation.model.TouchRegion

interface CropImageComponent {
    val state: StateFlow<CropImageStore.State>
    fun onCancelClick()
    fun onAcceptClick(imageBitmap: ImageBitmap)
    fun onTouchRegionChange(touchRegion: TouchRegion)
    fun onMinimumVertexDistanceChange(minimumVertexDistance: Float)

    /**
     * As a fun interface, any lambda taking the back-navigation callback and a context can serve
     * as this factory.
     */
    fun interface Factory {
        operator fun invoke(
            navigateBackStack: () -> Unit,
            componentContext: ComponentContext
        ): CropImageComponent
    }
}
