/*
 * Holds one claim as an integer id and a string value.
 */
package domain.models.access

data class Claim(
    val claimId: Int,
    val value: String,
)
