/*
 * Records an attempt's outcome: per-question answers, right and wrong counts, bonus, completion
 * and time, alongside material-prefixed limits.
 */
package domain.models.test.test_answer_result

data class Results(
    val answers: List<Answer>,
    val attempt: Int,
    val bonus: Int,
    val complete: Boolean,
    val materialAttempts: Int,
    val materialBonus: Int,
    val materialQuestions: Int,
    val materialTestTime: String,
    val questionsRight: Int,
    val questionsWrong: Int,
    val testTime: String
)
