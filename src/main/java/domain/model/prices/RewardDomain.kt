/*
 * Groups a reward's PriceDomain entries; the list itself may be null rather than empty.
 */
package domain.model.prices

data class RewardDomain(
    val prices : List<PriceDomain>?
)
