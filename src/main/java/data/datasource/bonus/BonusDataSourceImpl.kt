/*
 * Fetches the bonus result over the login API on the IO dispatcher, authenticating with the stored
 * session token.
 */
package data.datasource.bonus

import base.BaseDataSource
import data.network.api.ApiServiceLogin
import data.network.dto.BonusResultDTO
import datastore.DataStoreHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

class BonusDataSourceImpl @Inject constructor(
    private val api: ApiServiceLogin,
    private val dataStoreHelper: DataStoreHelper
) : BaseDataSource(), BonusDataSource {
    override suspend fun getBonus(): ResultModel<BonusResultDTO> = withContext(Dispatchers.IO) {
        // The token is read from DataStoreHelper on every call, and the bearer header is built
        // then, so the current session is sent; the literal is parsed to Int each time.
        invokeRequest {api.getBonus("40".toInt(), "Bearer ${dataStoreHelper.getUserSessionToken()}")}
    }
}
