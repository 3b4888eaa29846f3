/*
 * Fetches profile info from the injected repository, then rebuilds its status, data and error as a
 * ResultModel; it takes no input.
 */
package domain.usecase.profileInfo

import domain.models.ResultProfileInfo
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class ProfileInfoUseCaseImpl @Inject constructor(
    private val repository: ProfileInfoRepository
) : ProfileInfoUseCase {

    override suspend operator fun invoke(): ResultModel<ResultProfileInfo> {
        val model = repository.getProfileInfo()

        return ResultModel(model.status, model.data, model.errorThrowable)
    }

}
