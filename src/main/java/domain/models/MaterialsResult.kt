/*
 * Pairs a numeric code with the list of materials it carries.
 */
package domain.models

data class MaterialsResult(
        val code: Int,
        val materials: List<Materials>
)
