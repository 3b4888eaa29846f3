/*
 * Pairs an integer code with a boolean result, compared by value equality.
 */
package domain.models.code

data class ConfirmCodeResult(
    val code: Int,
    val result: Boolean
)
