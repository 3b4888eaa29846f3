/*
 * Describes a trade point with an Int id and every other field typed Any, so reading those as a
 * specific type needs a cast.
 */
package domain.models.transactions_answers

data class TradePointAnswers(
    val address: Any,
    val area: Any,
    val city: Any,
    val error: Any,
    val externalId: Any,
    val id: Int,
    val latitude: Any,
    val longitude: Any,
    val name: Any,
    val region: Any,
    val skuLink: Any
)
