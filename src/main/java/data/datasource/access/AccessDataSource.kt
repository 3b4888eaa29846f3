/*
 * Declares a suspending access check for a given token, wrapped in ResultModel.
 */
package data.datasource.access

import data.network.dto.access.AccessResultDTO
import util.response.ResultModel

interface AccessDataSource {
    suspend fun checkAccess(token: String): ResultModel<AccessResultDTO>
}
