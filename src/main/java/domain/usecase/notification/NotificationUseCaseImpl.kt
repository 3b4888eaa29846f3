/*
 * Loads notifications from the profile info repository and copies their status, data and error
 * into a new ResultModel.
 */
package domain.usecase.notification

import domain.models.NotificationResult
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class NotificationUseCaseImpl @Inject constructor(
    private val repository: ProfileInfoRepository
) : NotificationUseCase {

    /**
     * Takes no input, so the request to the repository carries no parameters.
     */
    override suspend operator fun invoke(): ResultModel<NotificationResult> {
        val model = repository.getNotification()
        return ResultModel(
            status = model.status,
            data = model.data,
            errorThrowable = model.errorThrowable
        )
    }
}
