/*
 * Serializable record linking a sku to its active flag and integer bonus.
 */
package presentation.model.task_details

import kotlinx.serialization.Serializable

@Serializable
data class SkuBonusModel(
    val skuId: Int,
    val skuName: String,
    val active: Boolean,
    val bonus: Int
)
