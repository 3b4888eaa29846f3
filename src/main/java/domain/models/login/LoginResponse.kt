/*
 * Holds a login result: the username, the token lifetime, and the access and refresh tokens.
 */
package domain.models.login

data class LoginResponse(
    val username: String,
    val expiresIn: Int,
    val accessToken: String,
    val refreshToken: String,
)
