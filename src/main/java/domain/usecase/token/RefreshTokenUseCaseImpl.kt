/*
 * Exchanges a refresh token for login data by delegating to the login repository.
 */
package domain.usecase.token

import domain.models.login.LoginResponse
import domain.repository.login.LoginRepository
import javax.inject.Inject
import util.response.ResultModel

class RefreshTokenUseCaseImpl @Inject constructor(
    private val repository: LoginRepository
) : RefreshTokenUseCase {

    override suspend operator fun invoke(refreshToken: String): ResultModel<LoginResponse> {
        // Returns the repository's ResultModel as is, without copying its fields into a new one.
        return repository.refreshToken(refreshToken)

    }
}
