/*
 * Extra registration answer that pairs the name of a field with the value given for it.
 */
package data.network.dto.registration

import com.google.gson.annotations.SerializedName

data class RegFieldsDTO(
    @SerializedName("FieldToAnswer")
    val fieldToAnswer: String,
    @SerializedName("FieldValue")
    val fieldValue: String
)
