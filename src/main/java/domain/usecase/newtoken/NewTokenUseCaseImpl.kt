/*
 * Requests a new token through the login repository's loginUserNewToken call and returns a new
 * ResultModel with the same status, data and error.
 */
package domain.usecase.newtoken

import domain.models.newtoken.NewTokenRequest
import domain.models.newtoken.NewTokenResponse
import domain.repository.login.LoginRepository
import javax.inject.Inject
import util.response.ResultModel

class NewTokenUseCaseImpl @Inject constructor(
    private val repository: LoginRepository
) : NewTokenUseCase {

    /**
     * This parameter is named newToken, but the interface names it loginRequest, so a named
     * argument must use whichever name the caller's declared type has.
     */
    override suspend operator fun invoke(newToken: NewTokenRequest): ResultModel<NewTokenResponse> {
        val model = repository.loginUserNewToken(newToken)
        return ResultModel(
            status = model.status,
            data = model.data,
            errorThrowable = model.errorThrowable
        )
    }
}
