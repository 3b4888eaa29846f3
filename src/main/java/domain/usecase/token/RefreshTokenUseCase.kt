/*
 * Declares a suspend contract that exchanges a refresh token for a login response.
 */
package domain.usecase.token

import domain.models.login.LoginResponse
import util.response.ResultModel

interface RefreshTokenUseCase {
    suspend operator fun invoke(refreshToken: String): ResultModel<LoginResponse>
}
