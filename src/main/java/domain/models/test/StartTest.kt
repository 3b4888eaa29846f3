/*
 * Pairs a numeric code with an Int result, compared field by field.
 */
package domain.models.test

data class StartTest(
    val code: Int,
    val result: Int
)
