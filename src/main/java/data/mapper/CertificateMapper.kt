/*
 * Maps certificate reward and price network models to domain models field by field, and each
 * reward's prices go through the price converter below.
 */
package data.mapper

import data.network.dto.certificate.CertificatePriceDataModel
import data.network.dto.certificate.CertificateRewardDataModel

import domain.model.certificate.CertificatePriceDomainModel
import domain.model.certificate.CertificateRewardDomainModel

/**
 * A missing prices list becomes an empty list, so the domain reward never holds null prices.
 */
fun CertificateRewardDataModel.toDomain(): CertificateRewardDomainModel = CertificateRewardDomainModel(
    rewardType = rewardType,
    prices = prices?.map { it.toDomain() } ?: emptyList(),
    webLink = webLink,
    name = name,
    description = description,
    imageMobilePath = imageMobilePath
)

fun CertificatePriceDataModel.toDomain(): CertificatePriceDomainModel = CertificatePriceDomainModel(
    id = id,
    rewardId = rewardId,
    nominal = nominal,
    price = price,
    active = active,
    canBeDeleted = canBeDeleted
)
