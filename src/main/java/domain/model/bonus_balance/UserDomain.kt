/*
 * Groups bonus figures: five are Double, while active balance and active task count are Int.
 */
package domain.model.bonus_balance

data class UserDomain(
    val accrued: Double,
    val activeBalance: Int,
    val burned: Double,
    val numberOfActiveTasks: Int,
    val processing: Double,
    val tasksPotentialSum: Double,
    val withdrawn: Double
)
