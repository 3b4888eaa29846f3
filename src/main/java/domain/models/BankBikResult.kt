/*
 * Pairs an integer code with a string result, the same shape as AvatarResult.
 */
package domain.models

data class BankBikResult(
    val code: Int,
    val result: String
)
