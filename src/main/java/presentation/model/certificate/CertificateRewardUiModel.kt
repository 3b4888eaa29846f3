/*
 * Describes a certificate reward for display: name, link, image path and an immutable list of
 * price options, plus the chosen price.
 */
package presentation.model.certificate

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CertificateRewardUiModel(
    val prices: ImmutableList<CertificatePriceUiModel>,
    val webLink: String,
    val name: String,
    @Suppress("unused") val description: String,
    val imageMobilePath: String,
    val selectedPrice: CertificatePriceUiModel = CertificatePriceUiModel.unknown
) {
    companion object {
        /**
         * Starting state with no prices, empty texts and the unknown price selected, so no real
         * price is chosen yet.
         */
        fun initial(): CertificateRewardUiModel {
            return CertificateRewardUiModel(
                prices = persistentListOf(),
                webLink = "",
                name = "",
                description = "",
                imageMobilePath = "",
                selectedPrice = CertificatePriceUiModel.unknown
            )
        }
    }
}
