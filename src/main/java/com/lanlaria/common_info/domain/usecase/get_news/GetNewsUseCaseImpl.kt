/*
 * Fetches news through ProjectInfoRepository and returns it as a ResultModel.
 */
package com.lanlaria.common_info.domain.usecase.get_news

import com.lanlaria.common_info.domain.model.news_materials.NewsResponse
import com.lanlaria.common_info.domain.repository.ProjectInfoRepository

import javax.inject.Inject

import util.response.ResultModel

class GetNewsUseCaseImpl @Inject constructor(
    private val repository: ProjectInfoRepository
) : GetNewsUseCase {
    /**
     * Copies only status, data and errorThrowable from the repository result into a new
     * ResultModel; anything thrown by getNews is not caught here.
     */
    override suspend fun invoke(): ResultModel<NewsResponse> {
        val result = repository.getNews()
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }
}
