/*
 * Describes one attached image by name and Uri, optionally with string data.
 */
package presentation.model.send_answer

import android.net.Uri

data class ImageDataModel(
    val id: Int = 0,
    val fileName: String,
    val fileData: String? = null,
    val fileUri: Uri,
)
