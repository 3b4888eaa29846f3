package domain.models

/**
 * Every field is non-null; the dates stay plain strings and are never parsed here.
 */
data class Notifications(
    val body: String,
    val createDate: String,
    val id: Int,
    val page: String,
    val pageText: String,
    val pathToOpen: String,
    val startDate: String,
    val value1: String,
    val viewed: Boolean,
    val isSystem: Boolean
)
