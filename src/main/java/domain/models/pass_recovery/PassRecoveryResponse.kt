/*
 * Result of a password recovery call, reduced to a single integer code.
 */
package domain.models.pass_recovery

data class PassRecoveryResponse(
    val code: Int
)
