/*
 * Immutable bundle of product, size list, destination, client name and phone, and region data;
 * changes need a copy rather than mutation.
 */
package presentation.model.branded_products

data class ProductInfoUiModel(
    val categoryId: String,
    val sizes: List<BrandedSizeProductUiModel>,
    val productId: String,
    val destinationCode: String,
    val clientName: String,
    val clientMiddleName: String,
    val clientSurname: String,
    val clientPhoneNumber: String,
    val regionCode: Int,
) {
    companion object {
        /**
         * Empty placeholder with blank strings, no sizes and regionCode 0, shared as one companion
         * instance.
         */
        val default = ProductInfoUiModel(
            "",
            emptyList(),
            "",
            "",
            "",
            "",
            "",
            "",
            0,
        )
    }
}
