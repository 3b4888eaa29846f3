/*
 * Wraps a DataResponseDTO, so this domain model depends on the data.network DTO package.
 */
package domain.models.test.response_answer

import data.network.dto.test.response_answer.DataResponseDTO

data class ResultSendAnswers(
    val data: DataResponseDTO
)
