/*
 * Pairs a test's Material settings with the Results recorded against it.
 */
package domain.models.test.test_answer_result

data class Data(
    val material: Material,
    val results: Results
)
