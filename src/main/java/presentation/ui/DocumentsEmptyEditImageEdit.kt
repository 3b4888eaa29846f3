/*
 * Turns a picked complaint file into ImageData and hands it to the edit component for image
 * editing.
 */
package presentation.ui

import android.content.Context
import base.support.model.ComplaintFileModel
import domain.models.ImageData
import presentation.decompose.edit_documents.component.EditDocumentComponent
import util.extension.getFileAsString

internal class DocumentsEmptyEditImageEdit(
    private val context: Context,
    private val component: EditDocumentComponent
) : (ComplaintFileModel) -> Unit {

    override fun invoke(imageUri: ComplaintFileModel) {
        // Reads the file at the model's uri as a string; a null result skips the call to
        // onEditImages entirely.
        imageUri.uri.getFileAsString(context)?.let {
            val data = ImageData(
                uri = imageUri.uri,
                base64String = it
            )
            component.onEditImages(data)
        }
    }
}
