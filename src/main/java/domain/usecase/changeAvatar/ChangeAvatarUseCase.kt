/*
 * Suspending contract that callers invoke like a function with an updated Avatar, receiving a
 * ResultModel of AvatarResult.
 */
package domain.usecase.changeAvatar

import domain.models.Avatar
import domain.models.AvatarResult
import util.response.ResultModel

interface ChangeAvatarUseCase {
    suspend operator fun invoke(updatedAvatar: Avatar): ResultModel<AvatarResult>
}
