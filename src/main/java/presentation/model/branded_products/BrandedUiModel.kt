/*
 * Immutable display state for one category's products; a new instance starts closed with the
 * default product selected.
 */
package presentation.model.branded_products

data class BrandedUiModel(
    val category: BrandedCategoryUiModel,
    val products: List<BrandedProductUiModel>,
    val selectedProduct: BrandedProductUiModel = BrandedProductUiModel.default,
    val isOpenedProduct: Boolean = false,
    val type: Int
)
