/*
 * Three task states, whose ordinals follow declaration order.
 */
package presentation.model

enum class TaskType {
    ACTIVE, COMPLETED, UNDER_DEVELOPMENT,
}
