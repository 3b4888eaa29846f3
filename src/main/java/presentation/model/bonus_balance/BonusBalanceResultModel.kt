/*
 * Wraps a single user model as the content of the result.
 */
package presentation.model.bonus_balance

data class BonusBalanceResultModel(
    val user: UserModel
)
