/*
 * Groups attached files under an integer id, with files defaulting to null.
 */
package domain.model.send_answer

data class AttachmentDetails(
    val id: Int,
    val files: List<ImageData>? = null,
)
