/*
 * Wraps a ResultSendAnswers with a numeric code; equality compares both fields.
 */
package domain.models.test.response_answer

data class ResponceSendAnswer(val code: Int,val result: ResultSendAnswers)
