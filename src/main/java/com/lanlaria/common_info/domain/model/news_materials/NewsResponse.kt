/*
 * Pairs an integer code with the list of news entries returned.
 */
package com.lanlaria.common_info.domain.model.news_materials

data class NewsResponse(
    val code: Int,
    val result: List<News>
)
