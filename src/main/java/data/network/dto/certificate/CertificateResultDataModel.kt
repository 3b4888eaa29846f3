/*
 * Holds the parsed reward entries from "list" and the integer reward type codes from
 * "rewardTypes".
 */
package data.network.dto.certificate

import com.google.gson.annotations.SerializedName

data class CertificateResultDataModel(
    @SerializedName("list")
    val list: List<CertificateRewardDataModel>,
    @SerializedName("rewardTypes")
    val rewardTypes: List<Int>
)
