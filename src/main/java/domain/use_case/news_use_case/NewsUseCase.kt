/*
 * Contract for loading the news list through invoke, and one news item by its id.
 */
package domain.use_case.news_use_case

import domain.models.CurrentNewsResult
import domain.models.NewsResult
import util.response.ResultModel

interface NewsUseCase {
    suspend operator fun invoke(): ResultModel<NewsResult?>
    suspend fun getNewsById(id: Int): ResultModel<CurrentNewsResult?>
}
