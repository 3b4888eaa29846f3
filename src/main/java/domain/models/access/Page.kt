/*
 * Describes a page by name and path, with an order and a default flag.
 */
package domain.models.access

data class Page(
    val default: Boolean,
    val name: String,
    val pageOrder: Int,
    val path: String,
)
