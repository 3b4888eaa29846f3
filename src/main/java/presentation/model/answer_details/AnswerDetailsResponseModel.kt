/*
 * Pairs a numeric response code with the answer details result it carries.
 */
package presentation.model.answer_details

data class AnswerDetailsResponseModel(
    val code: Int,
    val result: AnswerDetailsResultModel
)
