/*
 * Maps withdrawal requests from domain to DTO item by item and maps the response DTO back, keeping
 * only its code.
 */
package data.mapper

import data.network.dto.withdraw.WithdrawalItemDTO
import data.network.dto.withdraw.WithdrawalRequestDTO
import data.network.dto.withdraw.WithdrawalResponseDTO

import domain.model.withdraw.WithdrawalItemDomain
import domain.model.withdraw.WithdrawalRequestDomain
import domain.model.withdraw.WithdrawalResponseDomain

fun WithdrawalItemDomain.toDTO(): WithdrawalItemDTO {
    return WithdrawalItemDTO(
        id = this.id,
        count = this.count,
        price = this.price,
        priceId = this.priceId
    )
}

/**
 * Items keep their order; an empty list yields a request with no items.
 */
fun WithdrawalRequestDomain.toDTO(): WithdrawalRequestDTO {
    return WithdrawalRequestDTO(items = items.map { it.toDTO() })
}

fun WithdrawalResponseDTO.toDomain(): WithdrawalResponseDomain {
    return WithdrawalResponseDomain(
        code = this.code
    )
}
