/*
 * Declares a use case called like a function through operator invoke, returning the account id,
 * which may be null.
 */
package domain.use_case.account

import util.response.ResultModel

interface FetchAccountIdUseCase {
	suspend operator fun invoke(): ResultModel<String?>
}
