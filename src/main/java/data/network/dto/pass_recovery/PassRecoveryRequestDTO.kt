package data.network.dto.pass_recovery

/**
 * Only the email travels, as the path segment of the recover call.
 */
data class PassRecoveryRequestDTO(
    val email: String
)
