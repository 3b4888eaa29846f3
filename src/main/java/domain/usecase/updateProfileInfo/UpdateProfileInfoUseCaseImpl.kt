/*
 * Saves edited profile info through the profile repository's setProfileInfo and copies the
 * returned status, data and error into a new ResultModel. It must run inside a coroutine.
 */
package domain.usecase.updateProfileInfo

import domain.models.ResultProfileInfo
import domain.models.UpdateProfileInfo
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class UpdateProfileInfoUseCaseImpl @Inject constructor(
    private val repository: ProfileInfoRepository
) : UpdateProfileInfoUseCase {

    override suspend fun invoke(updatedProfileInfo: UpdateProfileInfo): ResultModel<ResultProfileInfo> {
        // Exceptions from the repository are not caught here and reach the caller.
        val model = repository.setProfileInfo(updatedProfileInfo)
        return ResultModel(
            status = model.status,
            data = model.data,
            errorThrowable = model.errorThrowable
        )
    }
}
