/*
 * Wraps a registered receipt found under the JSON key result.
 */
package data.model.register

import com.google.gson.annotations.SerializedName

data class CheckRegistrationResponse(
    @SerializedName("result")
    val result: CheckRegistrationReceiptResult
)
