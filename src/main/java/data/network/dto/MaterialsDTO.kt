/*
 * Holds one material entry as Gson reads it from JSON. Each property is bound to the capitalised
 * key named in its SerializedName annotation rather than to its Kotlin name.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills fields by reflection and leaves any key that is
 * missing from the JSON as null instead of failing, so callers must handle null. progressPercents
 * is Any? so that Gson keeps whatever JSON type arrives: a number becomes Double and a string
 * stays String.
 */
data class MaterialsDTO(
    @SerializedName("Category") val category: String?,
    @SerializedName("CertificateExists") val certificateExists: Boolean?,
    @SerializedName("CertificateSettings") val certificateSettings: String?,
    @SerializedName("Complete") val complete: Boolean?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Id") val id: Int?,
    @SerializedName("Image") val image: String?,
    @SerializedName("ImageMobilePath") val imageMobilePath: String?,
    @SerializedName("ImagePath") val imagePath: String?,
    @SerializedName("ImageStyle") val imageStyle: String?,
    @SerializedName("ImageStyleMobile") val imageStyleMobile: String?,
    @SerializedName("IsFolder") val isFolder: Boolean?,
    @SerializedName("LikesCount") val likesCount: Int?,
    @SerializedName("LikesEnabled") val likesEnabled: Boolean?,
    @SerializedName("MyVote") val myVote: Boolean?,
    @SerializedName("Name") val name: String?,
    @SerializedName("ProgressPercents") val progressPercents: Any?,
    @SerializedName("ProgressStatus") val progressStatus: String?,
    @SerializedName("ProjectId") val projectId: Int?,
    @SerializedName("TestButtonName") val testButtonName: String?,
    @SerializedName("ViewButtonName") val viewButtonName: String?,
    @SerializedName("ReadByUser") val readByUser: Boolean?
)
