/*
 * Pairs an integer code with a verification result that holds payment settings.
 */
package presentation.model.bank_account_verification

internal data class BankAccountVerificationResponseModel(
    val code: Int,
    val result: BankAccountVerificationResultModel
)
