/*
 * Maps one registration field record from JSON through Gson annotations with capitalised keys.
 * Every property is nullable, so any key absent from the payload simply leaves that property null.
 * Options and Value are kept as raw strings.
 */
package com.lanlaria.common_info.data.network.dto

import com.google.gson.annotations.SerializedName

data class RegFieldDTO(
    @SerializedName("Id") val id: Int?,
    @SerializedName("FieldName") val fieldName: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("FieldType") val fieldType: String?,
    @SerializedName("Deleted") val deleted: Boolean?,
    @SerializedName("ItemOrder") val itemOrder: Int?,
    @SerializedName("Options") val options: String?,
    @SerializedName("FieldToAnswer") val fieldToAnswer: String?,
    @SerializedName("CanDelete") val canDelete: Boolean?,
    @SerializedName("Value") val value: String?
)
