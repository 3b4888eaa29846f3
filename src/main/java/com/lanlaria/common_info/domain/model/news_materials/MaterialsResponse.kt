/*
 * Pairs an integer code with the list of materials it carries.
 */
package com.lanlaria.common_info.domain.model.news_materials

data class MaterialsResponse(
    val code: Int,
    val result: List<Material>
)
