/*
 * Pairs a numeric response code with a list of news items.
 */
package domain.models

data class NewsResult(
    val code: Int,
    val news: List<News>
)
