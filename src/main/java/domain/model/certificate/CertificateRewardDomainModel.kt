/*
 * Reward record with name, description and type code, plus optional price entries, link and image
 * path.
 */
package domain.model.certificate

data class CertificateRewardDomainModel(
    val rewardType: Int,
    val prices: List<CertificatePriceDomainModel>?,
    val webLink: String?,
    val name: String,
    val description: String,
    val imageMobilePath: String?
)
