/*
 * Top-level wrapper whose "result" key holds the certificate reward list and reward types.
 */
package data.network.dto.certificate

import com.google.gson.annotations.SerializedName

data class CertificateResponse(
    @SerializedName("result")
    val result: CertificateResultDataModel
)
