/*
 * Gson sends the three credentials under the keys email, password and username.
 */
package data.network.dto.newtoken

import com.google.gson.annotations.SerializedName

data class NewTokenRequestDTO(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("username")
    val username: String
)
