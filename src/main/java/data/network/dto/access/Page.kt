/*
 * Holds one page entry with a name, a path, its PageOrder position and a Default flag.
 */
package data.network.dto.access

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("Default")
    val default: Boolean,
    @SerializedName("Name")
    val name: String,
    @SerializedName("PageOrder")
    val pageOrder: Int,
    @SerializedName("Path")
    val path: String
)
