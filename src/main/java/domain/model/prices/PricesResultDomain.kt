/*
 * Holds the list of RewardDomain entries carried as the result of a prices response.
 */
package domain.model.prices

data class PricesResultDomain(
    val list: List<RewardDomain>,
)
