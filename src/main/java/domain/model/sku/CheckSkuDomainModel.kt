/*
 * Holds one SKU's details, including a bonus amount kept as text and whether a serial is required.
 */
package domain.model.sku

data class CheckSkuDomainModel(
    val id: String,
    val name: String,
    val category: String,
    val amountBonus: String,
    val needSerial: Boolean
)
