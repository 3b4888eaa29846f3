/*
 * Reads the capitalised JSON key Id, and id is null when that key is absent.
 */
package data.model.user

import com.google.gson.annotations.SerializedName

data class ResultProfileInfo(
    @SerializedName("Id")
    val id: String?
)
