/*
 * Holds a new-token result: token type, username, timing fields, and access and refresh values,
 * each under two names.
 */
package domain.models.newtoken

data class NewTokenResponse(
    val expires: String,
    val issued: String,
    val access: String,
    val accessToken: String,
    val expiresIn: Int,
    val refresh: String,
    val refreshToken: String,
    val tokenType: String,
    val username: String,
)
