/*
 * Pairs an integer code with the verification result as one immutable value.
 */
package domain.model.bank_account_verification

data class BankAccountVerificationResponseDomain(
    val code: Int,
    val result: BankAccountVerificationResultDomain
)
