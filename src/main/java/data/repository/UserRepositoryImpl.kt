/*
 * Reduces the user data source's profile info to its account id, keeping status and
 * errorThrowable; the id is null when data or resultProfileInfo is missing.
 */
package data.repository

import data.data_source.user.UserDataSource
import domain.repository.UserRepository
import javax.inject.Inject
import util.response.ResultModel

class UserRepositoryImpl @Inject constructor(
    private val dataSource: UserDataSource)  : UserRepository  {
    override suspend fun fetchAccountId(): ResultModel<String?> {
     val profileInfo = dataSource.fetchProfileInfo()
        return ResultModel(profileInfo.status,
            profileInfo.data?.resultProfileInfo?.id,
              profileInfo.errorThrowable)
    }
}
