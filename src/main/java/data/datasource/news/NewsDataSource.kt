/*
 * Defines suspend calls returning the news list, or one item by id, wrapped in ResultModel.
 */
package data.datasource.news

import data.network.dto.CurrentNewsResultDTO
import data.network.dto.NewsResultDTO
import util.response.ResultModel

interface NewsDataSource {
    suspend fun getNews(): ResultModel<NewsResultDTO>

    suspend fun getNewsById(newsId: Int): ResultModel<CurrentNewsResultDTO>

}
