/*
 * Serializable record of one answer to a task; both dates stay raw strings and status stays a
 * plain Int.
 */
package domain.model.answer

import kotlinx.serialization.Serializable

@Serializable
data class Answer(
    val answerId: Int,
    val taskId: Int,
    val status: Int,
    val answerDate: String,
    val statusDate: String,
)
