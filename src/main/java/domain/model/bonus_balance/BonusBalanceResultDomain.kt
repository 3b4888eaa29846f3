/*
 * Wraps the user record as the bonus balance result's only field.
 */
package domain.model.bonus_balance

data class BonusBalanceResultDomain(
    val user: UserDomain
)
