/*
 * Defines the crop store's contract. State holds the crop option and the current touch region.
 * Intents carry UI events into the store, and the single label asks the component to navigate
 * back.
 */
package presentation.decompose.crop.store

import androidx.compose.ui.graphics.ImageBitmap
import com.arkivanov.mvikotlin.core.store.Store
import presentation.model.CropOption
import presentation.model.TouchRegion

interface CropImageStore : Store<CropImageStore.Intent, CropImageStore.State, CropImageStore.Label> {
    data class State(
        val cropOption: CropOption = CropOption.default,
        val touchRegion: TouchRegion = TouchRegion.Initial
    )

    sealed interface Intent {
        data object OnBackClick : Intent
        data class OnAcceptClick(val imageBitmap: ImageBitmap) : Intent
        data class OnTouchRegionChange(val touchRegion: TouchRegion) : Intent
        data class OnMinimumVertexDistanceChange(val minimumVertexDistance: Float) : Intent
    }

    sealed interface Label {
        data object NavigateBackStack : Label
    }

    /**
     * Message is not a type parameter of Store, so it cannot be sent through accept. Its two cases
     * mirror the touch-region and minimum-vertex-distance intents as state updates.
     */
    sealed interface Message {
        data class TouchRegionChanged(val touchRegion: TouchRegion) : Message
        data class MinimumVertexDistanceChanged(val minimumVertexDistance: Float) : Message
    }
}
