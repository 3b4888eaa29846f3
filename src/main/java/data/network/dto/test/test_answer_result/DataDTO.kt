/*
 * Pairs a test's material settings with its results; either may be null.
 */
package data.network.dto.test.test_answer_result

import com.google.gson.annotations.SerializedName

data class DataDTO(
    @SerializedName("Material")
    val material: MaterialDTO?,
    @SerializedName("Results")
    val results: ResultsDTO?
)
