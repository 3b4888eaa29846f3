/*
 * Holds an avatar as a data-URI string paired with its file name.
 */
package domain.models

data class Avatar(val fileData: String, val fileName: String)
