/*
 * Passes news requests straight to the injected NewsRepository and rewraps each result in a new
 * ResultModel with the same status, data and errorThrowable. Both methods suspend and add no
 * checks or mapping of their own.
 */
package domain.use_case.news_use_case

import domain.models.CurrentNewsResult
import domain.models.NewsResult
import domain.repository.NewsRepository
import javax.inject.Inject
import util.response.ResultModel

class NewsUseCaseImpl @Inject constructor(private val newsRepository: NewsRepository) : NewsUseCase {

    override suspend operator fun invoke(): ResultModel<NewsResult?> {

        val currentResultModel: ResultModel<NewsResult?> = newsRepository.getNews()

        // There is no try/catch, so anything getNews throws reaches the caller unchanged.
        return ResultModel<NewsResult?>(
            status = currentResultModel.status,
            data = currentResultModel.data,
            errorThrowable = currentResultModel.errorThrowable
        )
    }

    override suspend fun getNewsById(id: Int): ResultModel<CurrentNewsResult?> {

        val currentResultModel: ResultModel<CurrentNewsResult?> =
            newsRepository.getNewsById(id)

        return ResultModel<CurrentNewsResult?>(
            status = currentResultModel.status,
            data = currentResultModel.data,
            errorThrowable = currentResultModel.errorThrowable
        )
    }
}
