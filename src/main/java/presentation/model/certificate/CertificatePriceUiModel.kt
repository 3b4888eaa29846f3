/*
 * Describes one certificate price option, pairing a face value (nominal) with its price, plus
 * active and selection flags.
 */
package presentation.model.certificate

data class CertificatePriceUiModel(
    val id: Int,
    @Suppress("unused") val rewardId: Int,
    val nominal: Double,
    val price: Double,
    val active: Boolean,
    @Suppress("unused") val canBeDeleted: Boolean,
    val selected: Boolean = false
) {
    companion object {
        /**
         * All-zero, inactive, unselected value that CertificateRewardUiModel uses as its default
         * selected price.
         */
        val unknown = CertificatePriceUiModel(
            id = 0,
            rewardId = 0,
            nominal = 0.0,
            price = 0.0,
            active = false,
            canBeDeleted = false,
            selected = false
        )
    }
}
