/*
 * Holds one notification in the form Gson reads it from JSON, with each property bound to its
 * exact key by SerializedName.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its field null instead of
 * failing.
 */
data class NotificationsDTO(
    @SerializedName("Body")
    val body: String?,
    @SerializedName("CreateDate")
    val createDate: String?,
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("Page")
    val page: String?,
    @SerializedName("PageText")
    val pageText: String?,
    @SerializedName("PathToOpen")
    val pathToOpen: String?,
    @SerializedName("StartDate")
    val startDate: String?,
    @SerializedName("Value1")
    val value1: String?,
    @SerializedName("Viewed")
    val viewed: Boolean?,
    @SerializedName("isSystem")
    val isSystem: Boolean?
)
