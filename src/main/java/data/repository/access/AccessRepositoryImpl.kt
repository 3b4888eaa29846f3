/*
 * Checks access for a token by passing the token unchanged to AccessDataSource and converting its
 * reply into ResultModel<AccessResult> through toRMAccessResult.
 */
package data.repository.access

import data.datasource.access.AccessDataSource
import data.mapper.toRMAccessResult
import domain.models.access.AccessResult
import domain.repository.access.AccessRepository
import javax.inject.Inject
import util.response.ResultModel

internal class AccessRepositoryImpl @Inject constructor(
    private val accessDataSource: AccessDataSource
) : AccessRepository {
    override suspend fun checkAccess(token: String): ResultModel<AccessResult> {
        // The token goes through without any check or trimming.
        return accessDataSource.checkAccess(token).toRMAccessResult()
    }
}
