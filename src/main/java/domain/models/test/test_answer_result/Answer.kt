/*
 * Holds one answered question's outcome: correctness, balance, timing and question text.
 */
package domain.models.test.test_answer_result

data class Answer(
    val answerTime: String,
    val balance: Double,
    val correct: Boolean,
    val questionDescription: String,
    val questionName: String
)
