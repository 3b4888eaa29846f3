/*
 * One region entry parsed by Gson: a city UUID, a string code and a full name.
 */
package data.network.dto.branded.region

import com.google.gson.annotations.SerializedName

data class RegionDataModel(
    @SerializedName("cityUuid")
    val cityUuid: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("fullName")
    val fullName: String
)
