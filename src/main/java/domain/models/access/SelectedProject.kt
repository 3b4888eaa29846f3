/*
 * Describes a project by id and name, while image and menuColor are untyped.
 */
package domain.models.access

data class SelectedProject(
    val id: Int,
    val image: Any,
    val menuColor: Any,
    val projectName: String,
)
