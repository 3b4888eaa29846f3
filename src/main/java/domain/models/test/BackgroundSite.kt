/*
 * Describes a site background image, with the same fields and types as the mobile one.
 */
package domain.models.test

data class BackgroundSite(val align: String, val fileData: Any, val fileName: String, val filePath: String, val id: Int)
