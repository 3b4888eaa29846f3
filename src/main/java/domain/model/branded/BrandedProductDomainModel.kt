/*
 * Immutable product record holding price, image list, two descriptions and size entries.
 */
package domain.model.branded

data class BrandedProductDomainModel(
    val id: String,
    val categoryId: String,
    val name: String,
    val skuCode: String,
    val price: Int,
    val images: List<String>,
    val description1: String,
    val description2: String,
    val sized: Boolean,
    val sizes: List<BrandedSizeProductDomainModel>,
    val enabled: Boolean,
    val isCategory: Boolean
)
