/*
 * Paging window (skip, take) and reward type used to request prices.
 */
package data.network.dto.prices

data class PricesRequestDTO(
    val skip: Int,
    val take: Int,
    val rewardType: Int
)
