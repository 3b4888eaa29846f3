/*
 * Builds certificate reward UI models from domain data and turns a chosen price back into a
 * withdrawal item for the domain layer.
 */
package presentation.mapper

import domain.model.certificate.CertificatePriceDomainModel
import domain.model.certificate.CertificateRewardDomainModel
import domain.model.withdraw.WithdrawalItemDomain
import kotlinx.collections.immutable.toPersistentList
import presentation.model.certificate.CertificatePriceUiModel
import presentation.model.certificate.CertificateRewardUiModel

/**
 * Null prices become an empty list. The remaining prices are mapped and sorted ascending by price,
 * so 300, 100, 200 come out as 100, 200, 300. Null webLink and imageMobilePath become empty
 * strings, while name and description pass through.
 */
internal fun toCertificateRewardUi(from: CertificateRewardDomainModel): CertificateRewardUiModel =
  CertificateRewardUiModel(
    prices = from.prices.orEmpty()
      .map { toCertificatePriceDomainModelUi(it) }
      .sortedBy(CertificatePriceUiModel::price)
      .toPersistentList(),
    webLink = from.webLink.orEmpty(),
    name = from.name,
    description = from.description,
    imageMobilePath = from.imageMobilePath.orEmpty()
  )

/**
 * Copies every price field unchanged. The reward mapper calls it once for each price.
 */
internal fun toCertificatePriceDomainModelUi(from: CertificatePriceDomainModel): CertificatePriceUiModel =
  CertificatePriceUiModel(
    id = from.id,
    rewardId = from.rewardId,
    nominal = from.nominal,
    price = from.price,
    active = from.active,
    canBeDeleted = from.canBeDeleted
  )

/**
 * One withdrawal entry per chosen price, with count fixed at 1 and priceId taken from the
 * price entry's id.
 */
internal fun mapToWithdrawal(from: CertificatePriceUiModel): WithdrawalItemDomain =
  WithdrawalItemDomain(
    id = from.rewardId,
    count = 1,
    priceId = from.id,
    price = from.price
  )
