/*
 * Holds a profile's passport fields, the inn string, a numeric document type and image list;
 * issuing country is untyped and nullable.
 */
package data.network.dto

import domain.models.Image

data class ProfileInfoDocumentsDTO (


    val passportIssuedBy: String,

    val passportIssuedCode: String,

    val passportIssuedCountry: Any?,

    val passportIssuedDateFormatted: String,

    val passportNumber: String,

    val passportRegistrationAddress: String,

    val passportSeries: String,

    val inn: String,

    val documentType: Int,

    val images: List<Image>
)
