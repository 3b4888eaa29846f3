/*
 * Describes a product with an Int price, image strings, two description texts and a list of size
 * entries, all held in immutable lists.
 */
package presentation.model.branded_products

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class BrandedProductUiModel(
    val id: String,
    val categoryId: String,
    val name: String,
    val skuCode: String,
    val price: Int,
    val images: ImmutableList<String>,
    val description1: String,
    val description2: String,
    val enabled: Boolean,
    val sized: Boolean,
    val sizes: ImmutableList<BrandedSizeProductUiModel>,
    val isCategory: Boolean
) {
    companion object {
        /**
         * All strings are empty, price is 0, both lists are empty and every flag is false; copy()
         * can fill in fields from here.
         */
        val default = BrandedProductUiModel(
            id = "",
            categoryId = "",
            name = "",
            skuCode = "",
            price = 0,
            images = persistentListOf(),
            description1 = "",
            description2 = "",
            enabled = false,
            sized = false,
            sizes = persistentListOf(),
            isCategory = false
        )
    }
}
