/*
 * Declares a suspending invoke operator that returns a notification result wrapped in a
 * ResultModel.
 */
package domain.usecase.notification

import domain.models.NotificationResult
import util.response.ResultModel

interface NotificationUseCase {

    suspend operator fun invoke(): ResultModel<NotificationResult>
}
