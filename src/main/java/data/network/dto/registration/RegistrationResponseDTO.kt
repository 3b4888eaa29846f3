/*
 * Gson-mapped registration reply that reads its integer from the JSON "code" key.
 */
package data.network.dto.registration

import com.google.gson.annotations.SerializedName

data class RegistrationResponseDTO(
    @SerializedName("code")
    val code: Int
)
