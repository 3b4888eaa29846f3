/*
 * Converts the answer list request to its DTO and the answer list response back to domain, mapping
 * the list and then each answer in it.
 */
package data.mapper

import data.network.dto.answer.AnswerDTO
import data.network.dto.answer.AnswerListDTO
import data.network.dto.answer.AnswerListRequestDTO
import data.network.dto.answer.AnswerListResponseDTO

import domain.model.answer.Answer
import domain.model.answer.AnswerList
import domain.model.answer.AnswerListRequest
import domain.model.answer.AnswerListResponse

import util.format_functions.formatDateFullYears

internal fun AnswerListRequest.toDTO() = AnswerListRequestDTO(taskId = taskId)
/**
 * The response code is copied as is. Every answer inside answerList goes through the AnswerDTO
 * mapper below, so the dates in the list arrive reformatted.
 */
internal fun AnswerListResponseDTO.toDomain() = AnswerListResponse(
    code = code,
    answerList = answerList.toDomain()
)

internal fun AnswerListDTO.toDomain() = AnswerList(
    answers = answers.map { it.toDomain() }
)

/**
 * Both dates are reformatted with formatDateFullYears before reaching the domain. The raw status
 * is carried over as status.
 */
internal fun AnswerDTO.toDomain() = Answer(
    answerId = answerId,
    taskId = taskId,
    status = status,
    answerDate = answerDate.formatDateFullYears(),
    statusDate = statusDate.formatDateFullYears()
)
