/*
 * Describes a test's setup: attempt and question counts, bonus, time, and display flags.
 */
package domain.models.test.test_answer_result

data class Material(
    val attempts: Int,
    val bonus: Int,
    val id: Int,
    val questions: Int,
    val testAllowed: Boolean,
    val testDisplayRating: Boolean,
    val testDisplayStats: Boolean,
    val testTime: String
)
