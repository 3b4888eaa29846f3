/*
 * Gson maps an FAQ entry's "Body", "SvgName" and "Title" keys; all three are nullable, so any may
 * be absent.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class FaqDTO(
    @SerializedName("Body")
    val body: String?,
    @SerializedName("SvgName")
    val svgName: String?,
    @SerializedName("Title")
    val title: String?
)
