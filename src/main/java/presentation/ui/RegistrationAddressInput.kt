/*
 * Forwards every registration-address edit to the component unchanged, with no length or character
 * filter.
 */
package presentation.ui

import presentation.decompose.edit_documents.component.EditDocumentComponent

internal class RegistrationAddressInput(private val component: EditDocumentComponent) : (String) -> Unit {
    override fun invoke(newValue: String) {
        component.onEditRegistrationAddress(newValue)
    }
}
