/*
 * Holds one person's passport-style document fields, tax number and attached images as read-only
 * values with generated equality and copy.
 */
package domain.models

data class ProfileInfoDocuments(
    val documentType: Int,
    val passportSeries: String,
    val passportNumber: String,
    val passportIssuedDateFormatted: String,
    val passportIssuedCode: String,
    val passportRegistrationAddress: String,
    val passportIssuedBy: String,
    val passportIssuedCountry: Any?,
    val inn: String,
    val images: List<ImageData>
)
