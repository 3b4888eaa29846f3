/*
 * Top-level reply for answer results. Gson nests it as GetAnswersResultDTO, ResultDTO, DataDTO,
 * then MaterialDTO and ResultsDTO.
 */
package data.network.dto.test.test_answer_result

import com.google.gson.annotations.SerializedName

data class GetAnswersResultDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: ResultDTO?
)
