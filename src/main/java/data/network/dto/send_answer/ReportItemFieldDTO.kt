package data.network.dto.send_answer

import com.google.gson.annotations.SerializedName

/**
 * Report item field
 *
 * @property name Field name
 * @property value Field value
 * @property type Field type
 */
data class ReportItemFieldDTO(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Value")
    val value: Any?,
    @SerializedName("Type")
    val type: String
)
