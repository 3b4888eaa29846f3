/*
 * Function object mapping a File to its id, returned typed as Any.
 */
package presentation.ui

import domain.models.test.File

object MaterialFileKey : (File) -> Any {
    override fun invoke(item: File) = item.id
}
