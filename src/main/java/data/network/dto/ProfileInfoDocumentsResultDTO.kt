/*
 * Gson maps the JSON keys code and result to an integer status and boolean outcome.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class ProfileInfoDocumentsResultDTO (

    @SerializedName("code")
    val code: Int,

    @SerializedName("result")
    val result: Boolean
)
