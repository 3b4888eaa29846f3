/*
 * Both fields are nullable, so an absent id or status stays null.
 */
package com.lanlaria.common_info.domain.model.nav_bar_counters

data class Answer(
    val id: Int?,
    val lastStatus: Int?,
)
