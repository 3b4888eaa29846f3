/*
 * Gson-mapped password recovery reply that carries only the JSON "code" integer.
 */
package data.network.dto.pass_recovery

import com.google.gson.annotations.SerializedName

data class PassRecoveryResponseDTO(
    @SerializedName("code") val code: Int
)
