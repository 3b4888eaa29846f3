/*
 * Wraps a response code and the material entries read from the "result" key.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class MaterialsResultDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val materials: List<MaterialsDTO>
)
