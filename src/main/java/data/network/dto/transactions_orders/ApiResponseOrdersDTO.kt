/*
 * Gson envelope that pairs a numeric response code with the orders payload.
 */
package data.network.dto.transactions_orders

import com.google.gson.annotations.SerializedName

data class ApiResponseOrdersDTO(
    @SerializedName("code")
   val code: Int,
    @SerializedName("result")
   val result: TransactionResponseDTO
)
