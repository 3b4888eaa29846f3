/*
 * Gson request body for setAvatar, carrying file data and a file name under the capitalized keys
 * "FileData" and "FileName".
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class AvatarDTO(
    @SerializedName("FileData") val fileData: String,
    @SerializedName("FileName") val fileName: String
)
