/*
 * Focus listener for the issued-by-whom field that reads the current store state through the
 * shared State delegate. When the field gains focus while the value still equals the placeholder
 * text, it sets the value to empty. Losing focus, or any other text, changes nothing.
 */
package presentation.ui

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import presentation.decompose.edit_documents.component.EditDocumentComponent
import presentation.decompose.edit_documents.store.EditDocumentStore

internal class IssuedByWhomFocusHandler(
    private val component: EditDocumentComponent,
    private val stateDelegate: State<EditDocumentStore.State>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Clears the placeholder value when the field gains focus
        if (focusState.isFocused && stateDelegate.value.documentIssuedByWhom == "Не заполнено") {
            component.onEditDocumentIssuedByWhom("")
        }
    }
}
