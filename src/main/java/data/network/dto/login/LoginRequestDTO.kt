package data.network.dto.login

/**
 * The form fields of the password grant; LoginDataSourceImpl hands them to loginUser one by one.
 */
data class LoginRequestDTO(
    val grantType: String,
    val username: String,
    val password: String,
    val deviceInfo: String,
    val isMobile: Boolean,
    val deviceId: String
)
