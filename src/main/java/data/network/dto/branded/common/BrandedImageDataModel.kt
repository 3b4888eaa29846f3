/*
 * Gson-mapped holder for one image's three links, read from the JSON keys originalLink, mediumLink
 * and smallLink.
 */
package data.network.dto.branded.common

import com.google.gson.annotations.SerializedName

data class BrandedImageDataModel(
    @SerializedName("originalLink")
    val originalLink: String,
    @SerializedName("mediumLink")
    val mediumLink: String,
    @SerializedName("smallLink")
    val smallLink: String
)
