/*
 * Carries the email, password and username sent when requesting a new token.
 */
package domain.models.newtoken

data class NewTokenRequest(
    val email: String,
    val password: String,
    val username: String,
)
