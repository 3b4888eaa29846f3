/*
 * Declares the suspending profile fetch, with its outcome wrapped in ResultModel.
 */
package data.data_source.user

import data.model.user.ProfileInfoResponseModel
import util.response.ResultModel

interface UserDataSource {
    suspend fun fetchProfileInfo(): ResultModel<ProfileInfoResponseModel>
}
