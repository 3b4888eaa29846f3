/*
 * Identifies a region by city UUID string, short code and full name.
 */
package presentation.model.branded_products

data class BrandedRegionUiModel(
    val cityUuid: String,
    val code: String,
    val fullName: String,
)
