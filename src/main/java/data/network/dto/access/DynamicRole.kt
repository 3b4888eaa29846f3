/*
 * Describes a role read from capitalised JSON keys, with its claims, id, name, order and
 * ProjectId.
 */
package data.network.dto.access

import com.google.gson.annotations.SerializedName

/**
 * Claims is non-nullable in Kotlin, but Gson can still leave it null if the key is absent.
 */
data class DynamicRole(
    @SerializedName("Claims")
    val claims: List<Claim>,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Order")
    val order: Int,
    @SerializedName("ProjectId")
    val projectId: Int
)
