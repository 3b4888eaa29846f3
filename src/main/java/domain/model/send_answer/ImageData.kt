/*
 * Describes one attached file by name and Uri, with an optional data string and an image flag that
 * defaults to true.
 */
package domain.model.send_answer

import android.net.Uri

data class ImageData(
    val id : Int = 0,
    val fileName: String,
    val fileData: String? = null,
    val fileUri: Uri,
    val isImage: Boolean = true
)
