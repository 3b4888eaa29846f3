/*
 * Wraps a numeric code with a PricesResultDomain that may be null, so readers must check it before
 * use.
 */
package domain.model.prices

data class PricesResponseDomain(
    val code: Int,
    val result: PricesResultDomain?,
)
