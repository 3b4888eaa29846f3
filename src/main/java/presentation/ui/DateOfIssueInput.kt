/*
 * Passes date-of-issue edits to the component only when they are at most six digits.
 */
package presentation.ui

import presentation.decompose.edit_documents.component.EditDocumentComponent

internal class DateOfIssueInput(private val component: EditDocumentComponent) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Empty text also passes, so the user can clear the field, while "12.03" or "1203456" is
        // dropped.
        if (newValue.length <= 6 && newValue.all { it.isDigit() }) {
            component.onEditDocumentDateOfIssue(newValue)
        }
    }
}
