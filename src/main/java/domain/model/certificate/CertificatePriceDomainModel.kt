/*
 * Price entry for a reward id: nominal, price, and active and deletion flags.
 */
package domain.model.certificate

data class CertificatePriceDomainModel (
    val id: Int,
    val rewardId: Int,
    val nominal: Double,
    val price: Double,
    val active: Boolean,
    val canBeDeleted: Boolean
)
