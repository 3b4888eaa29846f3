/*
 * Sends the login request through the login repository and packs the repository's status, data and
 * error into a new ResultModel for the caller.
 */
package domain.usecase.login

import domain.models.login.LoginRequest
import domain.models.login.LoginResponse
import domain.repository.login.LoginRepository
import javax.inject.Inject
import util.response.ResultModel

class LoginUseCaseImpl @Inject constructor(
    private val repository: LoginRepository
) : LoginUseCase {

    override suspend operator fun invoke(loginRequest: LoginRequest): ResultModel<LoginResponse> {
        val model = repository.login(loginRequest)
        // A failure reported by the repository reaches the caller unchanged through
        // errorThrowable.
        return ResultModel(
            status = model.status,
            data = model.data,
            errorThrowable = model.errorThrowable
        )
    }
}
