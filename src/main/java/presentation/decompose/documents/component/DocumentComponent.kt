/*
 * Declares what the document screen's UI can read and call: the current DocumentStore state as a
 * StateFlow, and one handler for each user action or edited field.
 */
package presentation.decompose.documents.component

import com.arkivanov.decompose.ComponentContext
import domain.models.Image
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.documents.store.DocumentStore

interface DocumentComponent {
    val state: StateFlow<DocumentStore.State>
    /**
     * The parent creates a component through this factory, passing the callbacks that run when the
     * component navigates back or opens editing.
     */
    fun interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            editClick: () -> Unit,
            componentContext: ComponentContext
        ): DocumentComponent
    }

    fun onBackClick()
    fun onEdit()
    fun onEditDocumentSeries(documentSeries: String)
    fun onEditDocumentNumber(documentNumber: String)
    fun onEditDocumentIssuedByWhom(documentIssuedByWhom: String)
    fun onEditDocumentDepartmentCode(documentDepartmentCode: String)
    fun onEditDocumentDateOfIssue(documentDateOfIssue: String)
    fun onEditRegistrationAddress(registrationAddress: String)
    fun onEditInn(inn: String)
    fun onEditImages(images: List<Image>)
}
