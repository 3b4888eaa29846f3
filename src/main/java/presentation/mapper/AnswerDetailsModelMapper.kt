/*
 * Converts domain answer-details results and responses into presentation models, mapping each list
 * element through its own toModel.
 */
package presentation.mapper

import domain.model.answer_details.AnswerDetailsResponse
import domain.model.answer_details.AnswerDetailsResult
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import presentation.model.answer_details.AnswerDetailsResponseModel
import presentation.model.answer_details.AnswerDetailsResultModel

/**
 * A null items or fieldSettings list becomes an empty persistent list, so the UI model always gets
 * a list, never null.
 */
internal fun AnswerDetailsResult.toModel(): AnswerDetailsResultModel = AnswerDetailsResultModel(

  items = items?.map {
    it.toModel()
  }?.toPersistentList() ?: persistentListOf(),

  fieldSettings = fieldSettings?.map {
    it.toModel()
  }?.toPersistentList() ?: persistentListOf()
)

internal fun AnswerDetailsResponse.toModel(): AnswerDetailsResponseModel = AnswerDetailsResponseModel(

  code = code,

  result = result.toModel()
)
