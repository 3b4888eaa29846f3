/*
 * Gson-mapped item of a news list, holding only a nullable id.
 */
package com.lanlaria.common_info.data.network.dto.news_materials

import com.google.gson.annotations.SerializedName

data class NewsDTO(
    @SerializedName("Id")
    val id: Int?
)
