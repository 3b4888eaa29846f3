/*
 * Reads the JSON "CommentStatus" value into mistakeComment, which may be null.
 */
package data.network.dto.answer_comment

import com.google.gson.annotations.SerializedName

data class CurrentAnswerDTO(
    @SerializedName("CommentStatus")
    val mistakeComment: String?
)
