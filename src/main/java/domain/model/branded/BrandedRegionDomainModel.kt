/*
 * Immutable value made of three strings: a city UUID, a code and a full name.
 */
package domain.model.branded

data class BrandedRegionDomainModel (
    val cityUuid: String,
    val code: String,
    val fullName: String,
)
