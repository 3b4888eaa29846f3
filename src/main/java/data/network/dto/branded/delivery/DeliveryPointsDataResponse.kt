/*
 * Wraps the deliveryPoints JSON array, parsing each element into a DeliveryPointDataModel.
 */
package data.network.dto.branded.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryPointsDataResponse(
    @SerializedName("deliveryPoints")
    val deliveryPoints: List<DeliveryPointDataModel>
)
