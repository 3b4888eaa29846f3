/*
 * Holds one file entry of a material, parsed by Gson from JSON whose keys match the SerializedName
 * annotations, with page count, order, availability and reading progress.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

/**
 * The four Any-typed fields take whatever JSON type arrives: Gson yields a Double for a number and
 * a String for text.
 */
data class FileDTO(
    @SerializedName("ActiveContentType")
    val activeContentType: Int,
    @SerializedName("Available")
    val available: Boolean,
    @SerializedName("ContentFileName")
    val contentFileName: String,
    @SerializedName("ContentPages")
    val contentPages: Int,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("MaterialId")
    val materialId: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("OrderValue")
    val orderValue: Int,
    @SerializedName("ProgressPage")
    val progressPage: Any,
    @SerializedName("ProgressPercent")
    val progressPercent: Any,
    @SerializedName("ProgressStatus")
    val progressStatus: String,
    @SerializedName("ScormStartPath")
    val scormStartPath: Any,
    @SerializedName("ScormStubFileName")
    val scormStubFileName: Any
)
