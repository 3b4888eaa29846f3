/*
 * Forwards the index of the photo to remove straight to the component, without checking its range.
 */
package presentation.ui

import presentation.decompose.edit_documents.component.EditDocumentComponent

internal class RemovePhotoClick(
    private val component: EditDocumentComponent,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        component.onRemovePhotoClick(index)
    }
}
