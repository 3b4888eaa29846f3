/*
 * Wraps the JSON array under the key "regions" as a list of region entries.
 */
package data.network.dto.branded.region

import com.google.gson.annotations.SerializedName

data class RegionDataResponse(
    @SerializedName("regions")
    val regions: List<RegionDataModel>
)
