/*
 * Click action that routes a File's content name by activeContentType: type 4 names ending in .mp4
 * go to the video player, and all others go to the browser.
 */
package presentation.ui

import android.content.Context
import domain.models.test.File

class MaterialItemClick(private val item: File, private val context: Context) : () -> Unit {
    override fun invoke() {
        // A null name becomes empty, so the checks below fail and the else branch gets an empty
        // string.
        val contentFileName = item.contentFileName ?: ""
        val activeContentType = item.activeContentType

        when {
            activeContentType == 2 && contentFileName.contains(
                "youtube"
            ) -> {
                // YouTube
                openInBrowser(context, contentFileName)
            }

            item.activeContentType == 4 && contentFileName.endsWith(".mp4") -> {
                // Видео MP4
                openVideoPlayer(context, contentFileName)
            }

            else -> {
                // Все остальное
                openInBrowser(context, contentFileName)
            }
        }
    }
}
