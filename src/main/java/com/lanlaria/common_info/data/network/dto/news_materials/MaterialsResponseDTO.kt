/*
 * Gson envelope for the materials request: a status code plus the list of items.
 */
package com.lanlaria.common_info.data.network.dto.news_materials

import com.google.gson.annotations.SerializedName

data class MaterialsResponseDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: List<MaterialDTO>
)
