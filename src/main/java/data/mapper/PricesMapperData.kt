/*
 * Maps prices responses from DTOs to domain models, nesting the result and each price entry, and
 * maps a paging request of skip, take and rewardType to its DTO.
 */
package data.mapper

import data.network.dto.prices.PriceDTO
import data.network.dto.prices.PricesRequestDTO
import data.network.dto.prices.PricesResponseDTO
import data.network.dto.prices.PricesResultDTO
import data.network.dto.prices.RewardDTO

import domain.model.prices.PriceDomain
import domain.model.prices.PricesRequestDomain
import domain.model.prices.PricesResponseDomain
import domain.model.prices.PricesResultDomain
import domain.model.prices.RewardDomain

/**
 * code is always kept, and a missing result gives a null result.
 */
fun PricesResponseDTO.toDomain(): PricesResponseDomain {
    return PricesResponseDomain(
        code = code,
        result = result?.toDomain()
    )
}

fun PricesResultDTO.toDomain(): PricesResultDomain {
    // The local list shadows the property: map reads the property, and the new list holds one
    // domain price per DTO entry in the same order.
    val list = list.map {
        it.toDomain()
    }
    return PricesResultDomain(
        list = list
    )
}

fun PriceDTO.toDomain(): PriceDomain {
    return PriceDomain(
        id = id,
        rewardId = rewardId,
        nominal = nominal,
        price = price
    )
}

/**
 * prices stays null when the DTO has none, unlike the certificate mapper, which substitutes an
 * empty list.
 */
fun RewardDTO.toDomain(): RewardDomain {
    return RewardDomain(
        prices = this?.prices?.map { it.toDomain() }
    )
}

fun PricesRequestDomain.toDTO(): PricesRequestDTO {
    return PricesRequestDTO(
        skip = skip,
        take = take,
        rewardType = rewardType
    )
}
