package domain.models.test.test_answer_result

/**
 * The "result" of a test-results response: the material's test settings and the user's results.
 */
data class ResultAnswer(
    val data: Data
)
