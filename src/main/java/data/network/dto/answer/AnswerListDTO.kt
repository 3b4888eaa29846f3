/*
 * Wraps the answer records found under the response's JSON "list" key.
 */
package data.network.dto.answer

import com.google.gson.annotations.SerializedName

data class AnswerListDTO(
    @SerializedName("list")
    val answers: List<AnswerDTO>
)
