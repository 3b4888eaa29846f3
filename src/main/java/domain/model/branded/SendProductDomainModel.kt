/*
 * Immutable bundle of transaction, size and destination identifiers with the client's name parts,
 * phone and region.
 */
package domain.model.branded

data class SendProductDomainModel (
    val transactionId: String,
    val sizeId: String,
    val destinationCode: String,
    val clientName: String,
    val clientMiddleName: String,
    val clientSurname: String,
    val clientPhoneNumber: String,
    val regionCode: Int
)
