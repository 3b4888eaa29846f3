package data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Keys are capitalized; the annotations, not the property names, set the JSON names.
 */
internal data class ChangePasswordRequestDTO(
    @SerializedName("NewPassword")
    val newPassword: String,
    @SerializedName("OldPassword")
    val oldPassword: String
)
