/*
 * Groups balance figures as doubles alongside an integer count of active tasks.
 */
package domain.models

data class BalanceDomainModel(
    val accrued: Double,
    val available: Double,
    val burned: Double,
    val numberOfActiveTasks: Int,
    val processing: Double,
    val tasksPotentialSum: Double,
    val withdrawn: Double,
)
