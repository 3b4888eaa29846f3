/*
 * Maps one JSON image entry, an id with its image string.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

data class ImageDataDTO(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Image")
    val image: String
)
