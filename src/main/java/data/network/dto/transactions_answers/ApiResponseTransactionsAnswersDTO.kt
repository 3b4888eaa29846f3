/*
 * Gson binds the response's "code" integer and nested "result" object onto this wrapper.
 */
package data.network.dto.transactions_answers

import com.google.gson.annotations.SerializedName

data class ApiResponseTransactionsAnswersDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: TransactionResponseResultAnswersDTO
)
