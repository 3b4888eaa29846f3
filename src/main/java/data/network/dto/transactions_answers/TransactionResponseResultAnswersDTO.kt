/*
 * Holds the decoded list of answer transactions together with the count that the response reports
 * under the key totalCount.
 */
package data.network.dto.transactions_answers

import com.google.gson.annotations.SerializedName

data class TransactionResponseResultAnswersDTO(
    @SerializedName("list")
    val transactionAnswers: List<TransactionAnswersDTO>,

    @SerializedName("totalCount")
    val totalCount: Int
)
