/*
 * Gson maps the response's "result" object into the materials property as MaterialsDTO, alongside
 * the numeric "code".
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class CurrentMaterialsResultDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val materials: MaterialsDTO
)
