/*
 * Immutable value bundling a Uri with a numeric size and a type string.
 */
package base.support.model

import android.net.Uri

data class ComplaintFileModel(
    val uri: Uri,
    val size: Double,
    val type: String,
)
