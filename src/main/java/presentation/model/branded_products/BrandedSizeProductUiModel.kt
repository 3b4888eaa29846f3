/*
 * Describes one size option; selected defaults to false unless set at construction.
 */
package presentation.model.branded_products

data class BrandedSizeProductUiModel(
    val id: String,
    val name: String,
    val skuCode: String,
    val enabled: Boolean,
    val selected: Boolean = false
)
