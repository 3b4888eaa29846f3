/*
 * Declares suspending login calls: login with credentials, login through a new-token request, and
 * renewal from a refresh token string.
 */
package domain.repository.login

import domain.models.login.LoginRequest
import domain.models.login.LoginResponse
import domain.models.newtoken.NewTokenRequest
import domain.models.newtoken.NewTokenResponse

import util.response.ResultModel

interface LoginRepository {
	suspend fun login(request: LoginRequest): ResultModel<LoginResponse>
	suspend fun loginUserNewToken(request: NewTokenRequest): ResultModel<NewTokenResponse>
    /**
     * Returns LoginResponse, the same type that login returns.
     */
    suspend fun refreshToken(refreshToken: String): ResultModel<LoginResponse>
}
