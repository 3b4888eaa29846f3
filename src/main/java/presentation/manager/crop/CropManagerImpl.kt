/*
 * Relays bitmaps passed to emit to current collectors of fetchImage. Later subscribers get no
 * replay.
 */
package presentation.manager.crop

import androidx.compose.ui.graphics.ImageBitmap
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class CropManagerImpl @Inject constructor() : CropManager {

  /**
   * One extra slot with DROP_OLDEST means tryEmit never fails. If a collector lags, only the
   * newest pending bitmap is kept, and a bitmap emitted while nobody collects is lost.
   */
  private val imageBitmapFlow: MutableSharedFlow<ImageBitmap> = MutableSharedFlow(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override val fetchImage: SharedFlow<ImageBitmap> = imageBitmapFlow.asSharedFlow()

  override fun emit(result: ImageBitmap) {
    imageBitmapFlow.tryEmit(value = result)
  }
}
