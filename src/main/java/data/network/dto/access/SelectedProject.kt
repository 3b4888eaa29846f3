/*
 * Describes the selected project; image and menuColor are untyped, so Gson turns a JSON number
 * there into a Double.
 */
package data.network.dto.access

import com.google.gson.annotations.SerializedName

data class SelectedProject(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Image")
    val image: Any,
    @SerializedName("MenuColor")
    val menuColor: Any,
    @SerializedName("ProjectName")
    val projectName: String
)
