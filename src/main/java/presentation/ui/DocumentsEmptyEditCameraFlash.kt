/*
 * Wraps the edit component's camera flash click handler as a no-argument function for UI
 * callbacks.
 */
package presentation.ui

import presentation.decompose.edit_documents.component.EditDocumentComponent

internal class DocumentsEmptyEditCameraFlash(
    private val component: EditDocumentComponent
) : () -> Unit {

    override fun invoke() = component.onCameraFlashClick()
}
