/*
 * Maps answer comment data between layers. The request goes from domain to DTO with its task and
 * answer ids, and the response comes back from DTO to domain, nested through its result and
 * current answer.
 */
package data.mapper

import data.network.dto.answer_comment.AnswerCommentRequestDTO
import data.network.dto.answer_comment.AnswerCommentResponseDTO
import data.network.dto.answer_comment.AnswerCommentResultDTO
import data.network.dto.answer_comment.CurrentAnswerDTO

import domain.model.answer_comment.AnswerCommentRequestDomain
import domain.model.answer_comment.AnswerCommentResponseDomain
import domain.model.answer_comment.AnswerCommentResultDomain
import domain.model.answer_comment.CurrentAnswerDomain

fun AnswerCommentRequestDomain.toDTO(): AnswerCommentRequestDTO = AnswerCommentRequestDTO(
    taskId = taskId,
    answerId = answerId
)

/**
 * A null mistake comment becomes an empty string, so the domain always holds non-null text.
 */
fun CurrentAnswerDTO.toDomain(): CurrentAnswerDomain =
    CurrentAnswerDomain(mistakeComment = mistakeComment ?: "")

fun AnswerCommentResultDTO.toDomain(): AnswerCommentResultDomain =
    AnswerCommentResultDomain(currentAnswer = currentAnswer.toDomain())

fun AnswerCommentResponseDTO.toDomain(): AnswerCommentResponseDomain =
    AnswerCommentResponseDomain(
        code = code,
        result = result.toDomain(),
    )
