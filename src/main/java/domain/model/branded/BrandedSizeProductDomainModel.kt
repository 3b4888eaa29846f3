/*
 * Immutable size entry with an id, name, SKU code and enabled flag.
 */
package domain.model.branded

data class BrandedSizeProductDomainModel(
    val id: String,
    val name: String,
    val skuCode: String,
    val enabled: Boolean,
)
