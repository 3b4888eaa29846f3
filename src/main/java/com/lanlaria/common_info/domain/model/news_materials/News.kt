/*
 * Holds one news entry, identified only by a nullable integer id.
 */
package com.lanlaria.common_info.domain.model.news_materials

data class News(
    val id: Int?
)
