/*
 * Gson fills this user record from capitalized JSON keys, with one SerializedName per property.
 */
package data.network.dto.transactions_answers

import com.google.gson.annotations.SerializedName

data class LastActionUserAnswersDTO(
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
