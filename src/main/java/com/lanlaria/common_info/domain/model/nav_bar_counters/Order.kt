/*
 * Id and status are non-null integers, unlike the nullable fields of Answer.
 */
package com.lanlaria.common_info.domain.model.nav_bar_counters

data class Order(
    val id: Int,
    val status: Int,
)
