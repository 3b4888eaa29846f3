/*
 * Holds one price entry linked to a reward by rewardId, pairing a nominal value with its price.
 */
package domain.model.prices

data class PriceDomain(

    val id : Int,
    val rewardId : Int,
    val nominal :Double,
    val price: Double
)
