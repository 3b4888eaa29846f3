/*
 * Pairs an Int code with a result that wraps the user's balance.
 */
package presentation.model.bonus_balance

data class BonusBalanceResponseModel(
    val code: Int,
    val result: BonusBalanceResultModel
)
