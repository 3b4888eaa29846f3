/*
 * Suspending contract that returns the news response wrapped in a ResultModel.
 */
package com.lanlaria.common_info.domain.usecase.get_news

import com.lanlaria.common_info.domain.model.news_materials.NewsResponse

import util.response.ResultModel

interface GetNewsUseCase {
    suspend operator fun invoke(): ResultModel<NewsResponse>
}
