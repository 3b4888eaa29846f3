package data.network.dto.send_answer

import com.google.gson.annotations.SerializedName

/**
 * Image/file data for upload
 *
 * @property id File ID
 * @property fileName File name
 * @property fileData File data
 */
data class ImageDataDTO(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("FileName")
    val fileName: String,
    @SerializedName("FileData")
    val fileData: String? = null
)
