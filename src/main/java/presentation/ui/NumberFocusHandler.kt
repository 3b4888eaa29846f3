/*
 * Focus listener for the document-number field that reads the current store state through the
 * shared State delegate. When the field gains focus while the number still equals the all-zero
 * placeholder, it sets it to empty. Losing focus, or any other value, changes nothing.
 */
package presentation.ui

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import presentation.decompose.edit_documents.component.EditDocumentComponent
import presentation.decompose.edit_documents.store.EditDocumentStore

internal class NumberFocusHandler(
    private val component: EditDocumentComponent,
    private val stateDelegate: State<EditDocumentStore.State>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Clears the placeholder value when the field gains focus
        if (focusState.isFocused && stateDelegate.value.documentNumber == "000000") {
            component.onEditDocumentNumber("")
        }
    }
}
