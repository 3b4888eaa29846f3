/*
 * Wraps a ResultAnswer payload together with an integer code field.
 */
package domain.models.test.test_answer_result

data class GetAnswersResult(
    val code: Int,
    val result: ResultAnswer
)
