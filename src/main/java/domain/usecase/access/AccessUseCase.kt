/*
 * Invokable suspending contract that checks access for a given token.
 */
package domain.usecase.access

import domain.models.access.AccessResult
import util.response.ResultModel

interface AccessUseCase {
    suspend operator fun invoke(token: String): ResultModel<AccessResult>
}
