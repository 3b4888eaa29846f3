/*
 * Checks access by passing the token to the access repository, then returns a new result built
 * from that model's status, data and error.
 */
package domain.usecase.access

import domain.models.access.AccessResult
import domain.repository.access.AccessRepository
import javax.inject.Inject
import util.response.ResultModel

class AccessUseCaseImpl @Inject constructor(
    private val accessRepository: AccessRepository,
): AccessUseCase {

    override suspend operator fun invoke(token: String): ResultModel<AccessResult> {
        val model = accessRepository.checkAccess(token)
        return ResultModel(model.status, model.data, model.errorThrowable)
    }
}
