/*
 * Pairs an integer code with a ResultDomain that holds the user.
 */
package domain.models.access

data class AccessResult(
    val code: Int,
    val result: ResultDomain,
)
