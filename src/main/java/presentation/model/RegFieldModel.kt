/*
 * Holds one registration form field as a serializable record with its type, order, options and
 * entered value.
 */
package presentation.model

import kotlinx.serialization.Serializable

/**
 * Only optionSelected has a default, so decoding input without it gives false, while every other
 * property must be present.
 */
@Serializable
data class RegFieldModel(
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
    val optionSelected:Boolean = false
)
