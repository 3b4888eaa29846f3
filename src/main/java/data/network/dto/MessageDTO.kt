/*
 * Holds a list of errors and a flag telling whether there were errors.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class MessageDTO(
    @SerializedName("Errors") val errors: List<Any>,
    @SerializedName("HasErrors") val hasErrors: Boolean
)
