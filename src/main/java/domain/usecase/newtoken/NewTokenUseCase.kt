/*
 * Declares a suspending invoke operator that maps a new-token request to a new-token response
 * wrapped in a ResultModel.
 */
package domain.usecase.newtoken

import domain.models.newtoken.NewTokenRequest
import domain.models.newtoken.NewTokenResponse
import util.response.ResultModel

interface NewTokenUseCase {

    suspend operator fun invoke(loginRequest: NewTokenRequest): ResultModel<NewTokenResponse>
}
