/*
 * Holds one material entry, identified only by a nullable integer id.
 */
package com.lanlaria.common_info.domain.model.news_materials

data class Material(
    val id: Int?
)
