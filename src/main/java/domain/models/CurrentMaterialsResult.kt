/*
 * Pairs a numeric code with the materials value returned alongside it.
 */
package domain.models

data class CurrentMaterialsResult(
    val code: Int,
    val materials: Materials,
)
