/*
 * Same shape as MakeAnswerRequest, but the reassignable answers list holds integers instead of
 * strings.
 */
package domain.models.test

data class MakeAnswerRequestInt(
    val materialTestSessionId: Int,
    val questionId: Int,
    var answers: List<Int>
)
