/*
 * Describes the user attached to a transaction answer as Gson decodes it. The id is a String here,
 * and dynamicRole and middleName take whatever type their JSON values give.
 */
package data.network.dto.transactions_answers

import com.google.gson.annotations.SerializedName

data class UserAnswersDTO(
    @SerializedName("DynamicRole")
    val dynamicRole: Any,
    @SerializedName("Fio")
    val fio: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("Id")
    val id: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("MiddleName")
    val middleName: Any
)
