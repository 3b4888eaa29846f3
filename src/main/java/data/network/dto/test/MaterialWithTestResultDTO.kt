/*
 * Wraps a response with a numeric code and the material-with-test result object.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

data class MaterialWithTestResultDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: CurrentMaterialWithTestDTO
)
