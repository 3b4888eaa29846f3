/*
 * Pairs a numeric code with the news value returned alongside it.
 */
package domain.models

data class CurrentNewsResult(
    val code: Int,
    val news: News,
)
