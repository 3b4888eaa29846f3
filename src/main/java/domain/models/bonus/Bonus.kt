/*
 * Holds bonus amounts as doubles plus a count of active tasks.
 */
package domain.models.bonus

data class Bonus(
    val accrued: Double,
    val available: Double,
    val burned: Double,
    val numberOfActiveTasks: Int,
    val processing: Double,
    val tasksPotentialSum: Double,
    val withdrawn: Double
)
