/*
 * Same fields and JSON keys as BackgroundMobileDTO, declared as a separate type, with every field
 * nullable.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

data class BackgroundSiteDTO(
    @SerializedName("Align") val align: String?,
    @SerializedName("FileData") val fileData: Any?,
    @SerializedName("FileName") val fileName: String?,
    @SerializedName("FilePath") val filePath: String?,
    @SerializedName("Id") val id: Int?
)
