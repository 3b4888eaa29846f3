/*
 * Pairs one category with a list of products; type defaults to 1.
 */
package domain.model.branded

data class BrandedDomainModel(
    val category: BrandedCategoryDomainModel,
    val products: List<BrandedProductDomainModel>,
    val type: Int = 1
)
