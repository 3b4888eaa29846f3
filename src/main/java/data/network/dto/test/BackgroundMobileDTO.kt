/*
 * Gson-mapped background file record with all fields nullable; FileData is Any?, so its runtime
 * type follows the JSON value.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

data class BackgroundMobileDTO(
    @SerializedName("Align") val align: String?,
    @SerializedName("FileData") val fileData: Any?,
    @SerializedName("FileName") val fileName: String?,
    @SerializedName("FilePath") val filePath: String?,
    @SerializedName("Id") val id: Int?
)
