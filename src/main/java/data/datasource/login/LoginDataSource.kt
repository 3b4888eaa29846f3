/*
 * Declares the suspend calls for password login, new-token login and token refresh, each returning
 * its DTO inside ResultModel.
 */
package data.datasource.login

import data.network.dto.login.LoginRequestDTO
import data.network.dto.login.LoginResponseDTO
import data.network.dto.newtoken.NewTokenRequestDTO
import data.network.dto.newtoken.NewTokenResponseDTO
import util.response.ResultModel

interface LoginDataSource {
    suspend fun login(request: LoginRequestDTO): ResultModel<LoginResponseDTO>
    suspend fun loginUserNewToken(request: NewTokenRequestDTO) : ResultModel<NewTokenResponseDTO>
    /**
     * Takes only the raw refresh token string; the grant type is supplied by the implementation.
     */
    suspend fun refreshToken(refreshToken: String): ResultModel<LoginResponseDTO>
}
