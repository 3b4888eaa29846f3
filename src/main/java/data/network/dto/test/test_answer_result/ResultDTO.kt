/*
 * Holds the nullable DataDTO under the key data for GetAnswersResultDTO.
 */
package data.network.dto.test.test_answer_result

import com.google.gson.annotations.SerializedName

data class ResultDTO(
    @SerializedName("data")
    val data: DataDTO?
)
