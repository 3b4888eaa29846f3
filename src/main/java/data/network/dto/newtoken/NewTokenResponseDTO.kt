package data.network.dto.newtoken

import com.google.gson.annotations.SerializedName

/**
 * The auth service's reply. Every field has a default, so Gson builds it through the no-argument
 * constructor and a missing key keeps its default.
 */
data class NewTokenResponseDTO(
    @SerializedName("expires")
    val expires: String = "",
    @SerializedName("issued")
    val issued: String = "",
    @SerializedName("access")
    val access: String = "",
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("expires_in")
    val expiresIn: Int = 0,
    @SerializedName("refresh")
    val refresh: String = "",
    @SerializedName("refresh_token")
    val refreshToken: String = "",
    @SerializedName("token_type")
    val tokenType: String = "",
    @SerializedName("username")
    val username: String = ""
)
