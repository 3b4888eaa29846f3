/*
 * Groups the skip, take and rewardType integers used to ask for prices.
 */
package domain.model.prices

data class PricesRequestDomain(
    val skip : Int,
    val take : Int,
    val rewardType : Int
)
