/*
 * Pairs an integer code with a plain string result, immutable and compared by value.
 */
package domain.models.code

data class PaymentSettingsResult(
    val code: Int,
    val result: String
)
