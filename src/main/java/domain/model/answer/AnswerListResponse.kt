/*
 * Pairs an integer code with a non-null AnswerList, so the list is present even alongside the
 * code.
 */
package domain.model.answer

data class AnswerListResponse(
    val code: Int,
    val answerList: AnswerList,
)
