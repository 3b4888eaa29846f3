/*
 * Immutable data class for one task, mixing numeric fields with ready-made text fields; dates are
 * kept as strings and qntDone is a Double.
 */
package domain.model.task_list

data class TaskDomainModel(
    val id: Int,
    val name: String,
    val startDate: String,
    val endDate: String,
    val taskType: Int,
    val purposeType: Int,
    val purposeValue: Int,
    val scoringAccrual: Int,
    val qntDone: Double,
    val fact: Int,
    val scoringAccrualText: String,
    val scoringAccrualSumText: String,
    val stateText: String
)
