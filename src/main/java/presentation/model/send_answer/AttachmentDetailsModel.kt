/*
 * Groups image files under an id; files stay null when none are given.
 */
package presentation.model.send_answer

data class AttachmentDetailsModel(
    val id: Int,
    val files: List<ImageDataModel>? = null,
)
