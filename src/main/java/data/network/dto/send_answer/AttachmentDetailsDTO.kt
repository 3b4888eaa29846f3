package data.network.dto.send_answer

import com.google.gson.annotations.SerializedName

/**
 * Attachment details wrapper
 *
 * @property id Attachment ID
 * @property files List of attached files
 */
data class AttachmentDetailsDTO(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Files")
    val files: List<ImageDataDTO>? = null
)
