/*
 * Declares the suspending contract for saving edited profile info and returning the resulting
 * profile.
 */
package domain.usecase.updateProfileInfo

import domain.models.ResultProfileInfo
import domain.models.UpdateProfileInfo
import util.response.ResultModel

interface UpdateProfileInfoUseCase {
    suspend operator fun invoke(updatedProfileInfo: UpdateProfileInfo): ResultModel<ResultProfileInfo>
}
