/*
 * Checks access by calling ApiServiceLogin on the IO dispatcher with the Bearer-prefixed token.
 * The inherited invokeRequest builds the ResultModel.
 */
package data.datasource.access

import base.BaseDataSource
import data.network.api.ApiServiceLogin
import data.network.dto.access.AccessResultDTO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

class AccessDataSourceImpl @Inject constructor(
    private val api: ApiServiceLogin
) : BaseDataSource(), AccessDataSource {

    override suspend fun checkAccess(token: String): ResultModel<AccessResultDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                api.checkAccess(
                    token = "Bearer $token",
                )
            }
        }
}
