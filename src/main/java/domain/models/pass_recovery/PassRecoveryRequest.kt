/*
 * Domain form of a password recovery request, holding only the email.
 */
package domain.models.pass_recovery

data class PassRecoveryRequest(
    val email: String
)
