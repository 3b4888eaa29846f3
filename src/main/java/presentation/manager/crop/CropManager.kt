/*
 * Declares a stream of image bitmaps and a way to publish them.
 */
package presentation.manager.crop

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.SharedFlow

interface CropManager {
  val fetchImage: SharedFlow<ImageBitmap>
  fun emit(result: ImageBitmap)
}
