package domain.repository.access

import domain.models.access.AccessResult

import util.response.ResultModel

interface AccessRepository {
	/**
	 * token is nullable, so the signature allows a check without any token.
	 */
	suspend fun checkAccess(token: String?): ResultModel<AccessResult>
}
