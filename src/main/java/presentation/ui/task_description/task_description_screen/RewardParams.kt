/*
 * Bundles two counts, a reward label and flags for showing progress and completion into one
 * comparable value.
 */
package presentation.ui.task_description.task_description_screen

data class RewardParams(
    val quantityDone: Int,
    val quantityFact: Int,
    val rewardText: String,
    val showProgress: Boolean,
    val taskCompleted: Boolean,
)
