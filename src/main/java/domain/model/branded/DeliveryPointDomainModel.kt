/*
 * Immutable record of text fields plus an Int regionCode, unlike the String code.
 */
package domain.model.branded

data class DeliveryPointDomainModel(
    val code: String,
    val city: String,
    val address: String,
    val workTime: String,
    val type: String,
    val company: String,
    val regionCode: Int,
)
