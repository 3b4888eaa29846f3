/*
 * Pairs an integer code with the bonus balance result as one value.
 */
package domain.model.bonus_balance

data class BonusBalanceResponseDomain(
    val code: Int,
    val result: BonusBalanceResultDomain
)
