/*
 * Maps a registration request to its DTO, including the answers to extra registration fields. It
 * maps the response code back into RegistrationResponse and keeps the ResultModel's status and
 * errorThrowable.
 */
package data.mapper

import data.network.dto.registration.RegFieldsDTO
import data.network.dto.registration.RegistrationRequestDTO
import data.network.dto.registration.RegistrationResponse
import data.network.dto.registration.RegistrationResponseDTO

import domain.models.registration.RegistrationRequest

import presentation.model.RegFieldModel

import util.response.ResultModel

/**
 * regFields keeps its order and size, and an empty list gives an empty regFields list in the DTO.
 */
fun RegistrationRequest.toRegistrationRequestDTO():RegistrationRequestDTO {
    return RegistrationRequestDTO(
        email = email,
        lastName = lastName,
        middleName = middleName,
        firstName = firstName,
        notificationsEnabled = notificationsEnabled,
        password = password,
        phoneNumber = phoneNumber,
        tradePointName = tradePointName,
        projectId = projectId,
        regFields = regFields.map { it.toRegFieldsDTO() }
    )
}

/**
 * The model's value is sent as fieldValue next to the fieldToAnswer it answers.
 */
fun RegFieldModel.toRegFieldsDTO(): RegFieldsDTO{
    return RegFieldsDTO(
        fieldToAnswer = fieldToAnswer,
        fieldValue = value
    )
}

fun RegistrationResponseDTO.toRegistrationResponse(): RegistrationResponse{
    return RegistrationResponse(
        code = code
    )
}

/**
 * Only data is converted, and only when not null.
 */
fun ResultModel<RegistrationResponseDTO>.toResultModelRegistrationResponse():ResultModel<RegistrationResponse>{
    return ResultModel(
        data = data?.toRegistrationResponse(),
        status = status,
        errorThrowable = errorThrowable
    )
}
