/*
 * Converts news and materials response DTOs into domain models by copying the response code and
 * mapping each result entry to a domain item that holds only its id. The result lists are mapped
 * directly, so their length and order carry over unchanged, and an empty list maps to an empty
 * list.
 */
package com.lanlaria.common_info.data.mapper

import com.lanlaria.common_info.data.network.dto.news_materials.MaterialDTO
import com.lanlaria.common_info.data.network.dto.news_materials.MaterialsResponseDTO
import com.lanlaria.common_info.data.network.dto.news_materials.NewsDTO
import com.lanlaria.common_info.data.network.dto.news_materials.NewsResponseDTO
import com.lanlaria.common_info.domain.model.news_materials.Material
import com.lanlaria.common_info.domain.model.news_materials.MaterialsResponse
import com.lanlaria.common_info.domain.model.news_materials.News
import com.lanlaria.common_info.domain.model.news_materials.NewsResponse

fun NewsDTO.toDomain(): News {
    return News(
        id = id
    )
}

fun NewsResponseDTO.toDomain(): NewsResponse {
    return NewsResponse(
        code = code,
        result = result.map { it.toDomain() }
    )
}

fun MaterialDTO.toDomain(): Material {
    return Material(
        id = id
    )
}

fun MaterialsResponseDTO.toDomain(): MaterialsResponse {
    return MaterialsResponse(
        code = code,
        result = result.map { it.toDomain() }
    )
}
