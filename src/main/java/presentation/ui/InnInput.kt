/*
 * Passes inn edits to the component only when they are at most twelve digits.
 */
package presentation.ui

import presentation.decompose.edit_documents.component.EditDocumentComponent

internal class InnInput(private val component: EditDocumentComponent) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Empty text passes, while "123a" or a thirteen-digit value is dropped.
        if (newValue.length <= 12 && newValue.all { it.isDigit() }) {
            component.onEditInn(newValue)
        }
    }
}
