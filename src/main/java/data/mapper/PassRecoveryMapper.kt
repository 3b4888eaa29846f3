/*
 * Maps a password recovery request to its DTO by email alone and maps the response back by its
 * code. A ResultModel overload converts only the data, when not null, and passes status and
 * errorThrowable through.
 */
package data.mapper

import data.network.dto.pass_recovery.PassRecoveryRequestDTO
import data.network.dto.pass_recovery.PassRecoveryResponseDTO

import domain.models.pass_recovery.PassRecoveryRequest
import domain.models.pass_recovery.PassRecoveryResponse

import util.response.ResultModel

fun PassRecoveryRequest.toPassRecoveryRequestDTO(): PassRecoveryRequestDTO {
    return PassRecoveryRequestDTO(
        email = email
    )
}

fun PassRecoveryResponseDTO.toPassRecoveryResponse(): PassRecoveryResponse {
    return PassRecoveryResponse(
        code = code
    )
}

fun ResultModel<PassRecoveryResponseDTO>.toResultModelRegistrationResponse(): ResultModel<PassRecoveryResponse> {
    return ResultModel(
        data = data?.toPassRecoveryResponse(),
        status = status,
        errorThrowable = errorThrowable
    )
}
