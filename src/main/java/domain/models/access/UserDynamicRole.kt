/*
 * Refers to a project by id, which defaults to 0.
 */
package domain.models.access

data class UserDynamicRole(
    val projectId: Int = 0
)
