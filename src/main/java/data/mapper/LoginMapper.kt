/*
 * Converts login, token-refresh and bonus models between the domain and network layers. Requests
 * go from domain to DTO and responses from DTO to domain. The ResultModel overloads wrap the
 * response converters: a call result keeps its status and errorThrowable, and only its data is
 * converted. Bonus mapping fills missing amounts with zeros and drops a result that has no bonus
 * body.
 */
package data.mapper

import data.network.dto.BonusDTO
import data.network.dto.BonusResultDTO
import data.network.dto.login.LoginRequestDTO
import data.network.dto.login.LoginResponseDTO
import data.network.dto.newtoken.NewTokenRequestDTO
import data.network.dto.newtoken.NewTokenResponseDTO

import domain.models.bonus.Bonus
import domain.models.bonus.BonusResult
import domain.models.login.LoginRequest
import domain.models.login.LoginResponse
import domain.models.newtoken.NewTokenRequest
import domain.models.newtoken.NewTokenResponse

import util.response.ResultModel

fun LoginRequest.toLoginRequestDTO(): LoginRequestDTO {
    return LoginRequestDTO(
        grantType = grantType,
        username = username,
        password = password,
        deviceInfo = deviceInfo,
        isMobile = isMobile,
        deviceId = deviceId
    )
}

fun LoginResponseDTO.toLoginResponse(): LoginResponse{
    return LoginResponse(
        username = username,
        accessToken = accessToken,
        expiresIn = expiresIn,
        refreshToken = refreshToken
    )
}

fun NewTokenRequest.toNewTokenRequestDTO():NewTokenRequestDTO{
    return NewTokenRequestDTO(
        email = email,
        password = password,
        username = username
    )
}

fun NewTokenResponseDTO.toNewTokenResponse():NewTokenResponse{
    return NewTokenResponse(
        access = access,
        accessToken = accessToken,
        expires = expires,
        expiresIn = expiresIn,
        refresh = refresh,
        refreshToken = refreshToken,
        issued = issued,
        tokenType = tokenType,
        username = username
    )
}

/**
 * data is converted only when present; null data stays null, while status and errorThrowable pass
 * through unchanged.
 */
fun ResultModel<NewTokenResponseDTO>.toNewTokenResponse(): ResultModel<NewTokenResponse>{
    return ResultModel(
        data = data?.toNewTokenResponse(),
        status = status,
        errorThrowable = errorThrowable
    )
}

fun ResultModel<LoginResponseDTO>.toResultModelLoginResponse(): ResultModel<LoginResponse>{
    return ResultModel(
        data = data?.toLoginResponse(),
        status = status,
        errorThrowable = errorThrowable
    )
}

/**
 * Each missing number becomes zero, 0.0 for amounts and 0 for numberOfActiveTasks, so a partly
 * filled response still yields a complete Bonus.
 */
fun BonusDTO.toBonus(): Bonus {
    return Bonus(
        accrued = accrued ?: 0.0,
        available = available ?: 0.0,
        burned = burned ?: 0.0,
        numberOfActiveTasks = numberOfActiveTasks ?: 0,
        processing = processing ?: 0.0,
        tasksPotentialSum = tasksPotentialSum ?: 0.0,
        withdrawn = withdrawn ?: 0.0
    )
}

/**
 * The elvis return makes the whole function yield null when result is absent, discarding code. So
 * in the ResultModel overload below, a response with a code but no result ends up with null data.
 */
fun BonusResultDTO.toBonusResult(): BonusResult? {
    return BonusResult(
        code = code,
        result = result?.toBonus() ?: return null
    )
}

fun ResultModel<BonusResultDTO>.toBonusResult(): ResultModel<BonusResult> {
    return ResultModel(
        data = data?.toBonusResult(),
        status = status,
        errorThrowable = errorThrowable
    )
}
