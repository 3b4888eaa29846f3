package data.network.dto.send_answer

import com.google.gson.annotations.SerializedName

/**
 * DTO for server response after sending answer
 *
 * @property code Server status code
 */
data class SendAnswerResponseDTO(
    @SerializedName("code")
    val code: Int
)
