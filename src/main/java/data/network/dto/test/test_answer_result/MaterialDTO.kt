/*
 * Gson maps a test's settings: attempts, bonus, Id, question count, whether the test is allowed,
 * and whether rating and stats are displayed.
 */
package data.network.dto.test.test_answer_result

import com.google.gson.annotations.SerializedName

data class MaterialDTO(
    @SerializedName("Attempts")
    val attempts: Int?,
    @SerializedName("Bonus")
    val bonus: Int?,
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("Questions")
    val questions: Int?,
    @SerializedName("TestAllowed")
    val testAllowed: Boolean?,
    @SerializedName("TestDisplayRating")
    val testDisplayRating: Boolean?,
    @SerializedName("TestDisplayStats")
    val testDisplayStats: Boolean?,
    @SerializedName("TestTime")
    val testTime: String?
)
