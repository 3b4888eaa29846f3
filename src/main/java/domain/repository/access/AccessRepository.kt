/*
 * Declares a suspending access check for a given token string.
 */
package domain.repository.access

import domain.models.access.AccessResult

import util.response.ResultModel

interface AccessRepository {
	suspend fun checkAccess(token: String): ResultModel<AccessResult>
}
