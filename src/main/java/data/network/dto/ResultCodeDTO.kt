/*
 * Gson reads the capitalized JSON keys Message and Value into nested message and value objects.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class ResultCodeDTO(
    @SerializedName("Message")
    val message: MessageDTO,

    @SerializedName("Value")
    val value: ValueDTO,
)
