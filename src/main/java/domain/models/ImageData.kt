/*
 * Pairs an image Uri with its base64 text and data-URI prefix.
 */
package domain.models

import android.net.Uri

data class ImageData(
    val uri: Uri = Uri.EMPTY,
    val base64String: String = "",
    val fileData: String = "data:image/jpeg;base64,"
)
