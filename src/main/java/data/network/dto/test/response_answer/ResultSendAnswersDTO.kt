/*
 * Wraps one DataResponseDTO under the JSON key data for Gson.
 */
package data.network.dto.test.response_answer

import com.google.gson.annotations.SerializedName

data class ResultSendAnswersDTO(
    @SerializedName("data")
    val data: DataResponseDTO
)
