/*
 * Describes a mobile background image by alignment, untyped file data, file name, path and id.
 */
package domain.models.test

data class BackgroundMobile(val align: String, val fileData: Any, val fileName: String, val filePath: String, val id: Int)
