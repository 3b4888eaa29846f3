/*
 * Holds a picked image URI, its base64 text and a JPEG data-URI prefix.
 */
package domain.models

import android.net.Uri

data class AvatarData(
    val uri: Uri = Uri.EMPTY,
    val base64String: String = "",
    val fileData: String = "data:image/jpeg;base64,"
)
