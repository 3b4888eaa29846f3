/*
 * Pairs a test session id and a question id with answers given as strings; answers is var, so it
 * can be reassigned.
 */
package domain.models.test

data class MakeAnswerRequest(
    val materialTestSessionId: Int,
    val questionId: Int,
    var answers: List<String>
)
