/*
 * Sends the updated Avatar to ProfileInfoRepository.setAvatar and returns the repository's outcome
 * after rebuilding it with a private extension. Nothing is validated or retried here.
 */
package domain.usecase.changeAvatar

import domain.models.Avatar
import domain.models.AvatarResult
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class ChangeAvatarUseCaseImpl @Inject constructor(
    private val repository: ProfileInfoRepository
) : ChangeAvatarUseCase {
    override suspend operator fun invoke(updatedAvatar: Avatar): ResultModel<AvatarResult> =
        repository.setAvatar(updatedAvatar).toAvatarProfileInfoResult()


    /**
     * Builds a new ResultModel from the receiver's status, data and errorThrowable, so the caller
     * sees the repository's outcome field for field.
     */
    private fun ResultModel<AvatarResult>.toAvatarProfileInfoResult(): ResultModel<AvatarResult> =
        ResultModel(status, data, errorThrowable)
}
