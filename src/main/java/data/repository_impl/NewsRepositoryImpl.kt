/*
 * Serves news lists and single news items from the injected NewsDataSource. Each ResultModel is
 * rebuilt with the same status and error, and only a payload that is present is mapped to domain
 * types.
 */
package data.repository_impl

import data.datasource.news.NewsDataSource
import data.mapper.toCurrentNewsResult
import data.mapper.toNewsResult
import domain.models.CurrentNewsResult
import domain.models.NewsResult
import domain.repository.NewsRepository
import javax.inject.Inject
import util.response.ResultModel

class NewsRepositoryImpl @Inject constructor(
    private val dataSource: NewsDataSource): NewsRepository {
    /**
     * A null payload skips toNewsResult and stays null; status and errorThrowable are copied
     * unchanged.
     */
    override suspend fun getNews(): ResultModel<NewsResult> {
       val result = dataSource.getNews()

        return ResultModel(
            status = result.status,
            data = result.data?.toNewsResult(),
            errorThrowable = result.errorThrowable
        )
    }

    /**
     * newsId is passed on unchecked, and the payload goes through toCurrentNewsResult only when it
     * is present.
     */
    override suspend fun getNewsById(newsId: Int): ResultModel<CurrentNewsResult> {
        val result = dataSource.getNewsById(newsId)

        return ResultModel(
            status = result.status,
            data = result.data?.toCurrentNewsResult(),
            errorThrowable = result.errorThrowable
        )
    }
}
