/*
 * Holds one news item as an immutable value, with an Android Spanned body ready for styled display
 * and dates kept as plain strings.
 */
package domain.models

import android.text.Spanned

/**
 * Because lastLikedUsers is typed Any, callers must cast it before reading any field.
 */
data class News(
    val body: Spanned,
    val commentsCount: Int,
    val commentsEnabled: Boolean,
    val dateExpired: Boolean,
    val displayViews: Boolean,
    val endDate: String,
    val id: Int,
    val image: String,
    val imageMobilePath: String,
    val imageStyle: String,
    val imageStyleMobile: String,
    val lastLikedUsers: Any,
    val likesCount: Int,
    val likesEnabled: Boolean,
    val myVote: Boolean,
    val pinned: Boolean,
    val preview: String,
    val readByUser: Boolean,
    val startDate: String,
    val title: String,
    val viewsCount: Int,
    val youtubeLink: String,
    val contentBlocks: List<ContentBlock>,
)
