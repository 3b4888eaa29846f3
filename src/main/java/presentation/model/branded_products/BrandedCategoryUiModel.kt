/*
 * Describes a category by id, name, image string and an enabled flag.
 */
package presentation.model.branded_products

data class BrandedCategoryUiModel(
    val id: String,
    val name: String,
    val image: String,
    val enabled: Boolean,
)
