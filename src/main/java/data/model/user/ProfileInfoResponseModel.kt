/*
 * Wraps the profile reply, whose payload sits under the JSON key result.
 */
package data.model.user

import com.google.gson.annotations.SerializedName

data class ProfileInfoResponseModel(
    @SerializedName("result")
    val resultProfileInfo: ResultProfileInfo
)
