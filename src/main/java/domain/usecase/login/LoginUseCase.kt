/*
 * Declares a suspending invoke operator that takes a login request and returns the login response
 * wrapped in a ResultModel.
 */
package domain.usecase.login

import domain.models.login.LoginRequest
import domain.models.login.LoginResponse
import util.response.ResultModel

interface LoginUseCase {

    suspend operator fun invoke(loginRequest: LoginRequest): ResultModel<LoginResponse>
}
