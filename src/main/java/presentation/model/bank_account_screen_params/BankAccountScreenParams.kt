/*
 * Holds a bonus balance and a bank name as kotlinx-serializable parameters for a screen.
 */
package presentation.model.bank_account_screen_params

import kotlinx.serialization.Serializable

@Serializable
data class BankAccountScreenParams(
    val bonusBalance: Int,
    val bankName: String,
) {
    companion object {
        fun default(): BankAccountScreenParams = BankAccountScreenParams(0, "")
    }
}
