/*
 * Gson maps one checked answer's correctness flag and its Id.
 */
package data.network.dto.test.response_answer

import com.google.gson.annotations.SerializedName

data class DataResponseDTO(
    @SerializedName("Correct")
    val correct: Boolean,
    @SerializedName("Id")
    val id: Int
)
