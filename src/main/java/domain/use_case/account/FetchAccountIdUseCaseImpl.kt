/*
 * Implements FetchAccountIdUseCase by passing each call straight to the UserRepository it receives
 * through constructor injection and returning that repository's result unchanged.
 */
package domain.use_case.account

import domain.repository.UserRepository

import javax.inject.Inject

import util.response.ResultModel

class FetchAccountIdUseCaseImpl @Inject constructor(
    private val repository: UserRepository
) : FetchAccountIdUseCase {
    override suspend operator fun invoke(): ResultModel<String?> {
        return repository.fetchAccountId()
    }
}
