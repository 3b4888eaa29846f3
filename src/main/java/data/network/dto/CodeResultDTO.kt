/*
 * Gson maps a response's numeric "code" and its nested "result" object, parsed as ResultCodeDTO,
 * into this value.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class CodeResultDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: ResultCodeDTO
)
