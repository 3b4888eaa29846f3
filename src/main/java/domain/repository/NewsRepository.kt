/*
 * Declares suspending reads of the news list and of one news item by its integer id.
 */
package domain.repository

import domain.models.CurrentNewsResult
import domain.models.NewsResult

import util.response.ResultModel

interface NewsRepository {
	suspend fun getNews(): ResultModel<NewsResult>
	suspend fun getNewsById(newsId: Int): ResultModel<CurrentNewsResult>
}
