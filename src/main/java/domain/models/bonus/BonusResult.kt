/*
 * Pairs an integer code with one Bonus in an immutable data class.
 */
package domain.models.bonus

data class BonusResult(
    val code: Int,
    val result: Bonus
)
