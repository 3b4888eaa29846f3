/*
 * Image record whose fileData defaults to a bare JPEG base64 data-URI prefix.
 */
package domain.models

data class Image(
    val fileName: String = "",
    val fileData: String = "data:image/jpeg;base64,",
    val id: Int = 0,
    val delete: Boolean = false
    )
