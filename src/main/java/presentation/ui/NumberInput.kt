/*
 * Passes document-number edits to the component only when they are at most six digits.
 */
package presentation.ui

import presentation.decompose.edit_documents.component.EditDocumentComponent

internal class NumberInput(
    private val component: EditDocumentComponent,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Empty text passes, so clearing works, while "12 34" or a seven-digit value is dropped.
        if (newValue.length <= 6 && newValue.all { it.isDigit() }) {
            component.onEditDocumentNumber(newValue)
        }
    }
}
