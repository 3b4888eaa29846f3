/*
 * Serves login, new-token login and token refresh by delegating each to LoginDataSource. Domain
 * requests are turned into DTOs before the call, and each reply is mapped back into a ResultModel
 * of a domain response. The only state is the injected data source, so the calls need no set
 * order.
 */
package data.repository.login

import data.datasource.login.LoginDataSource
import data.mapper.toLoginRequestDTO
import data.mapper.toNewTokenRequestDTO
import data.mapper.toNewTokenResponse
import data.mapper.toResultModelLoginResponse
import domain.models.login.LoginRequest
import domain.models.login.LoginResponse
import domain.models.newtoken.NewTokenRequest
import domain.models.newtoken.NewTokenResponse
import domain.repository.login.LoginRepository
import javax.inject.Inject
import util.response.ResultModel

internal class LoginRepositoryImpl @Inject constructor(
    private val loginDataSource: LoginDataSource
) : LoginRepository {

    override suspend fun login(request: LoginRequest): ResultModel<LoginResponse> {
        return loginDataSource.login(
            request.toLoginRequestDTO()
        ).toResultModelLoginResponse()
    }

    override suspend fun loginUserNewToken(request: NewTokenRequest): ResultModel<NewTokenResponse> {
        // The NewTokenRequest is converted to a DTO first, and the reply is mapped into
        // ResultModel<NewTokenResponse>.
        return loginDataSource.loginUserNewToken(request.toNewTokenRequestDTO()).toNewTokenResponse()
    }

    /**
     * Refresh passes the raw token string and reuses the login mapper, so its result has the same
     * LoginResponse shape as login.
     */
    override suspend fun refreshToken(token: String): ResultModel<LoginResponse> {
        return loginDataSource.refreshToken(token).toResultModelLoginResponse()
    }
}
