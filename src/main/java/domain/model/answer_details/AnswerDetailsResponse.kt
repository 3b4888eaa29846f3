/*
 * Wraps an integer code together with one non-null details result object.
 */
package domain.model.answer_details

data class AnswerDetailsResponse(
    val code: Int,
    val result: AnswerDetailsResult
)
