/*
 * Converts the document-type text to an Int and forwards it to the component.
 */
package presentation.ui

import presentation.decompose.edit_documents.component.EditDocumentComponent

internal class DocumentTypeInput(
    private val component: EditDocumentComponent,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Text that does not parse, such as "" or "a1", is ignored.
        newValue.toIntOrNull()?.let { component.onEditDocumentType(it) }
    }
}
