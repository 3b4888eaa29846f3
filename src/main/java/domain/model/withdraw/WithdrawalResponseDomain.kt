/*
 * Data class holding only an Int code, so two responses are equal exactly when their codes match.
 */
package domain.model.withdraw

data class WithdrawalResponseDomain(
    val code: Int
)
