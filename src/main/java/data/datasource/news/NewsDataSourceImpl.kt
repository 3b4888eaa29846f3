/*
 * Fetches news through ApiMaterialsNews on the IO dispatcher, reading the session token from
 * DataStoreHelper on every call and returning the ResultModel produced by the inherited
 * invokeRequest.
 */
package data.datasource.news

import base.BaseDataSource
import data.network.api.ApiMaterialsNews
import data.network.dto.CurrentNewsResultDTO
import data.network.dto.NewsResultDTO
import datastore.DataStoreHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

class NewsDataSourceImpl @Inject constructor(
    private val api: ApiMaterialsNews,
    private val dataStoreHelper: DataStoreHelper
) : NewsDataSource, BaseDataSource() {
    override suspend fun getNews(): ResultModel<NewsResultDTO> = withContext(Dispatchers.IO) {
        invokeRequest {
            //TODO Возможно, сделать пагинацию
            api.getNews(0, 1000, "40".toInt(), "Bearer ${dataStoreHelper.getUserSessionToken()}")
        }
    }

    override suspend fun getNewsById(newsId: Int) = withContext(Dispatchers.IO) {
        invokeRequest {
            api.getNewsById(newsId, "Bearer ${dataStoreHelper.getUserSessionToken()}")
        }
    }
}
