/*
 * Fetches the profile by calling UserService on the IO dispatcher with a Bearer token from
 * DataStoreHelper. The inherited invokeRequest turns the call into a ResultModel.
 */
package data.data_source.user

import base.BaseDataSource
import data.model.user.ProfileInfoResponseModel
import data.service.UserService
import datastore.DataStoreHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

class UserDataSourceImpl @Inject constructor(
    private val service: UserService,
    private val dataStoreHelper: DataStoreHelper

) : BaseDataSource(), UserDataSource {

    override suspend fun fetchProfileInfo(): ResultModel<ProfileInfoResponseModel> {
        return withContext(Dispatchers.IO) {
            invokeRequest {
                // The token is read inside the request block, so every call uses whatever token is
                // stored at that moment.
                service.getProfileInfo("Bearer ${dataStoreHelper.getUserSessionToken()}")
            }
        }
    }
}
