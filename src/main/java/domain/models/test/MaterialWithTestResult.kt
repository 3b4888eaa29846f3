/*
 * Pairs a numeric code with a CurrentMaterialWithTest result; data class equality compares both.
 */
package domain.models.test

data class MaterialWithTestResult(
    val code: Int,
    val result : CurrentMaterialWithTest
)
