/*
 * Gson maps an image record's "FileName" string and integer "Id" keys into this value.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class ImageDTO(
    @SerializedName("FileName")
    val fileName: String,
    @SerializedName("Id")
    val id: Int
)
