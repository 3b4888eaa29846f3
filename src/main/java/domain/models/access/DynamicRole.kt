/*
 * Describes a role by name, id, order, project id and its claims.
 */
package domain.models.access

data class DynamicRole(
    val claims: List<Claim>,
    val id: Int,
    val name: String,
    val order: Int,
    val projectId: Int,
)
