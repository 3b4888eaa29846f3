/*
 * Implements LoginDataSource by passing each request to ApiServiceLogin inside invokeRequest on
 * Dispatchers.IO. Password login and refresh both yield LoginResponseDTO.
 */
package data.datasource.login

import base.BaseDataSource
import data.network.api.ApiServiceLogin
import data.network.dto.login.LoginRequestDTO
import data.network.dto.login.LoginResponseDTO
import data.network.dto.newtoken.NewTokenRequestDTO
import data.network.dto.newtoken.NewTokenResponseDTO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

class LoginDataSourceImpl @Inject constructor(private val api: ApiServiceLogin) : BaseDataSource(),LoginDataSource  {

    /**
     * Unpacks the request DTO into the positional arguments of loginUser, so the argument order
     * must match that API method.
     */
    override suspend fun login(request: LoginRequestDTO): ResultModel<LoginResponseDTO> = withContext(Dispatchers.IO) {
        invokeRequest {
            api.loginUser(
                request.grantType,
                request.username,
                request.password,
                request.deviceInfo,
                request.isMobile,
                request.deviceId
            )

        }
    }

    /**
     * Sends the fixed grant type "refresh_token" with the given token; no stored session token is
     * attached here.
     */
    override suspend fun refreshToken(refreshToken: String): ResultModel<LoginResponseDTO> = withContext(Dispatchers.IO){
        invokeRequest {
            api.refreshToken(
                grantType = "refresh_token",
                refreshToken = refreshToken
            )
        }
    }

    /**
     * Unlike login, the whole DTO is passed through unchanged, together with the same integer
     * argument that the bonus call parses from "40".
     */
    override suspend fun loginUserNewToken(request: NewTokenRequestDTO) : ResultModel<NewTokenResponseDTO> = withContext(Dispatchers.IO){
        invokeRequest {
              api.loginUserNewToken(request, "40".toInt())
        }
    }
}
