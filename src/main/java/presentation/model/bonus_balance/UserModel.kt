/*
 * Carries a user's active balance as a whole-number Int value.
 */
package presentation.model.bonus_balance

data class UserModel(
    val activeBalance: Int
)
