/*
 * Describes one news item as the server sends it in JSON, for Gson to fill by the capitalised key
 * names in the annotations; NewsResultDTO carries a list of these.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON just leaves that property null. Dates
 * stay raw strings with no parsing here, and LastLikedUsers is typed Any?, so Gson stores its
 * generic form of whatever list, map or value it finds there.
 */
data class NewsDTO(
    @SerializedName("Body") val body : String?,
    @SerializedName("CommentsCount") val commentsCount : Int?,
    @SerializedName("CommentsEnabled") val commentsEnabled : Boolean?,
    @SerializedName("DateExpired") val dateExpired : Boolean?,
    @SerializedName("DisplayViews") val displayViews : Boolean?,
    @SerializedName("EndDate") val endDate : String?,
    @SerializedName("Id") val id : Int?,
    @SerializedName("Image") val image : String?,
    @SerializedName("ImageMobilePath") val imageMobilePath : String?,
    @SerializedName("ImageStyle") val imageStyle : String?,
    @SerializedName("ImageStyleMobile") val imageStyleMobile : String?,
    @SerializedName("LastLikedUsers") val lastLikedUsers : Any?,
    @SerializedName("LikesCount") val likesCount : Int?,
    @SerializedName("LikesEnabled") val likesEnabled : Boolean?,
    @SerializedName("MyVote") val myVote : Boolean?,
    @SerializedName("Pinned") val pinned : Boolean?,
    @SerializedName("Preview") val preview : String?,
    @SerializedName("ReadByUser") val readByUser : Boolean?,
    @SerializedName("StartDate") val startDate : String?,
    @SerializedName("Title") val title : String?,
    @SerializedName("ViewsCount") val viewsCount : Int?,
    @SerializedName("YoutubeLink") val youtubeLink : String?
)
