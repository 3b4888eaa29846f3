package presentation.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders every page of the PDF behind a content or file uri into a bitmap, off the main thread.
 */
class PdfBitMapConverter(private val context: Context) {

    /**
     * Returns the page bitmaps in page order and the page count; a uri that cannot be opened gives
     * no pages.
     */
    suspend fun pdfToBitmaps(uri: Uri): Pair<List<Bitmap>, Int> = withContext(Dispatchers.IO) {
        val descriptor = context.contentResolver.openFileDescriptor(uri, "r")
            ?: return@withContext Pair(emptyList<Bitmap>(), 0)
        descriptor.use { fd ->
            PdfRenderer(fd).use { renderer ->
                val pages = (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // Pages are transparent where the PDF draws nothing, so they get a white
                        // background first.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    }
                }
                Pair(pages, renderer.pageCount)
            }
        }
    }
}
