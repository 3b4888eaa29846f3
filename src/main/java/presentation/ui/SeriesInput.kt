/*
 * Passes document-series edits to the component only when they are at most four digits.
 */
package presentation.ui

import presentation.decompose.edit_documents.component.EditDocumentComponent

internal class SeriesInput(
    private val component: EditDocumentComponent,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Empty text passes, so clearing works, while "12a" or "12345" is dropped.
        if (newValue.length <= 4 && newValue.all { it.isDigit() }) {
            component.onEditDocumentSeries(newValue)
        }
    }
}
