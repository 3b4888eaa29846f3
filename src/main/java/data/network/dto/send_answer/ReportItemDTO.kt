package data.network.dto.send_answer

import com.google.gson.annotations.SerializedName

/**
 * Report item
 *
 * @property id Item ID
 * @property fields List of answer fields
 */
data class ReportItemDTO(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Fields")
    val fields: List<ReportItemFieldDTO>
)
