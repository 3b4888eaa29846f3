/*
 * Maps the answer details request to its DTO and the response back to domain, including each
 * report item and its fields. Missing parts are replaced with defaults, so the mapped response's
 * code, result and both lists are never null.
 */
package data.mapper

import data.network.dto.answer_details.AnswerDetailsRequestDTO
import data.network.dto.answer_details.AnswerDetailsResponseDTO
import data.network.dto.answer_details.AnswerDetailsResultDTO
import data.network.dto.send_answer.ReportItemDTO
import data.network.dto.send_answer.ReportItemFieldDTO

import domain.model.answer_details.AnswerDetailsRequest
import domain.model.answer_details.AnswerDetailsResponse
import domain.model.answer_details.AnswerDetailsResult
import domain.model.send_answer.ReportItem
import domain.model.send_answer.ReportItemField

internal fun AnswerDetailsRequest.toDTO() = AnswerDetailsRequestDTO(
    answerId = answerId,
    taskId = taskId
)

/**
 * A missing code becomes 0, and a missing result becomes a result with two empty lists.
 */
internal fun AnswerDetailsResponseDTO.toDomain() = AnswerDetailsResponse(
    code = code ?: 0,
    result = result?.toDomain() ?: AnswerDetailsResult(
        items = listOf(),
        fieldSettings = listOf()
    )
)

/**
 * Each absent list is emptied on its own, so items can be kept when the field settings are
 * missing.
 */
internal fun AnswerDetailsResultDTO.toDomain() = AnswerDetailsResult(
    items = items?.map { it.toDomain() } ?: listOf(),
    fieldSettings = fieldSettings?.map { it.toDomain() } ?: listOf()
)

internal fun ReportItemFieldDTO.toDomain() = ReportItemField(
    name = name,
    value = value,
    type = type
)

internal fun ReportItemDTO.toDomain() = ReportItem(
    id = id,
    fields = fields.map { it.toDomain() }
)
