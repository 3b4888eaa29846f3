/*
 * Gson maps the JSON key result to the faq list; both fields are nullable, so keys that are absent
 * stay null.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class ResultFaqDTO(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("result")
    val faq: List<FaqDTO>?
)
