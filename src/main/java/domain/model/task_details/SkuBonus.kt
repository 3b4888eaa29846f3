/*
 * Serializable record pairing a SKU id and name with an active flag and integer bonus.
 */
package domain.model.task_details

import kotlinx.serialization.Serializable

@Serializable
data class SkuBonus(
    val skuId: Int,
    val skuName: String,
    val active: Boolean,
    val bonus: Int
)
