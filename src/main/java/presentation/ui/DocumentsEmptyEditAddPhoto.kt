/*
 * Wraps the edit component's add-photo handler as a no-argument function, always passing addPhoto
 * = false.
 */
package presentation.ui

import presentation.decompose.edit_documents.component.EditDocumentComponent

internal class DocumentsEmptyEditAddPhoto(
    private val component: EditDocumentComponent
) : () -> Unit {

    override fun invoke() = component.onAddPhotoClick(addPhoto = false)
}
