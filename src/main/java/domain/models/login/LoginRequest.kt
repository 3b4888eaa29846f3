/*
 * Carries the grant type and credentials for a login; device fields have defaults that callers may
 * omit.
 */
package domain.models.login

data class LoginRequest(
    val grantType: String,
    val username: String,
    val password: String,
    val deviceInfo: String = "Android",
    val isMobile: Boolean = true,
    val deviceId: String = ""
)
