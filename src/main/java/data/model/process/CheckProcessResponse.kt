/*
 * Holds a uuid and the items read from the listObject key.
 */
package data.model.process

import com.google.gson.annotations.SerializedName

data class CheckProcessResponse(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("listObject") val processes: List<CheckProcessDataModel>

)
