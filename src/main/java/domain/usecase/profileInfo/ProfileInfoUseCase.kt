/*
 * Declares a parameterless suspend invoke that yields profile info wrapped in ResultModel.
 */
package domain.usecase.profileInfo

import domain.models.ResultProfileInfo
import util.response.ResultModel

interface ProfileInfoUseCase {
    suspend operator fun invoke(): ResultModel<ResultProfileInfo>
}
