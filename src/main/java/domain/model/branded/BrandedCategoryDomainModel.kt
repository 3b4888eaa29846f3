/*
 * Immutable value with an id, name, image string and enabled flag.
 */
package domain.model.branded

data class BrandedCategoryDomainModel(
    val id: String,
    val name: String,
    val image: String,
    val enabled: Boolean,
)
