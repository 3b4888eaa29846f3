/*
 * Declares a suspending read of the account id, which may be null inside the result.
 */
package domain.repository

import util.response.ResultModel

interface UserRepository {
	suspend fun fetchAccountId(): ResultModel<String?>
}
