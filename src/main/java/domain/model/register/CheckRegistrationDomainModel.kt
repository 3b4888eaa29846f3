/*
 * One registered check line with price, quantity, sum and a linked SKU id.
 */
package domain.model.register

data class CheckRegistrationDomainModel(
    val id: String,
    val name: String,
    val price: Double,
    val quantity: Double,
    val sum: Double,
    val skuId: String
)
