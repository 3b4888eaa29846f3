/*
 * Packs task details, screen mode and an answer into one serializable parameter set.
 */
package presentation.ui.model

import domain.model.answer.Answer
import domain.model.task_details.TaskDetails
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SendAnswerParams(
    val taskDetails: TaskDetails,
    val screenMode: SendAnswerScreenMode,
    @Transient
    val updateAnswerList: () -> Unit = {},
    val answerInfo: Answer = Answer(
        0,
        0,
        0,
        "",
        ""
    )
)
