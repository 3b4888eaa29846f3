package data.network.dto.login

import com.google.gson.annotations.SerializedName

/**
 * The /Token reply of the password and refresh grants. Every field has a default, so Gson builds it
 * through the no-argument constructor and a missing key keeps its default.
 */
data class LoginResponseDTO(
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("token_type")
    val tokenType: String = "",
    @SerializedName("expires_in")
    val expiresIn: Int = 0,
    @SerializedName("refresh_token")
    val refreshToken: String = "",
    @SerializedName("username")
    val username: String = ""
)
