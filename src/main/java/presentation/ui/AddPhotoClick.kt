/*
 * Click handler that first drops keyboard focus, then tells the edit-document component to start
 * adding a photo.
 */
package presentation.ui

import androidx.compose.ui.focus.FocusManager
import presentation.decompose.edit_documents.component.EditDocumentComponent

internal class AddPhotoClick(
    private val focusManager: FocusManager,
    private val component: EditDocumentComponent,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        component.onAddPhotoClick(true)
    }
}
