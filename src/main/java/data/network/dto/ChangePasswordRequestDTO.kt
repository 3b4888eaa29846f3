/*
 * Gson-mapped request body that sends the new and old passwords under capitalized "NewPassword"
 * and "OldPassword" keys.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestDTO(
    @SerializedName("NewPassword")
    val newPassword: String,
    @SerializedName("OldPassword")
    val oldPassword: String
)
