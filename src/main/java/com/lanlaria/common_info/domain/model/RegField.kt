/*
 * Immutable data class whose values are all non-null, with options and value kept as plain strings
 * and no parsing or validation here.
 */
package com.lanlaria.common_info.domain.model

data class RegField(
    val id: Int,
    val fieldName: String,
    val description: String,
    val fieldType: String,
    val deleted: Boolean,
    val itemOrder: Int,
    val options: String,
    val fieldToAnswer: String,
    val canDelete: Boolean,
    val value: String,
)
