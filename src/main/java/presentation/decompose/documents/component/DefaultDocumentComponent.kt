/*
 * Connects the document screen's UI to DocumentStore. Each on… call is forwarded to the store as
 * the matching intent, and state is exposed as the store's StateFlow. Labels the store publishes
 * are turned into calls of the navBackStack and editClick callbacks supplied by the parent. The
 * store is held in instanceKeeper, so it outlives the component instance across configuration
 * changes, while the label collection runs in the component's own scope. Dagger builds instances
 * through the assisted Factory, which supplies the two callbacks and the ComponentContext.
 */
package presentation.decompose.documents.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import domain.models.Image
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.documents.store.DocumentStore
import presentation.decompose.documents.store.DocumentStoreFactory
import util.componentScope

class DefaultDocumentComponent @AssistedInject constructor(
    private val documentStoreFactory: DocumentStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("editClick") private val editClick: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : DocumentComponent, ComponentContext by componentContext {

    /**
     * getStore creates the store only when the instance keeper holds none yet, and the store is
     * disposed when the instance keeper is destroyed.
     */
    private val store = instanceKeeper.getStore { documentStoreFactory.create() }
    private val scope = componentScope()

    override val state: StateFlow<DocumentStore.State> = store.stateFlow

    init {
        // The store reports back and edit only through labels, so this collector is what turns
        // them into calls on the parent's callbacks.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    DocumentStore.Label.OnBackClick -> navBackStack()
                    DocumentStore.Label.OnEdit -> editClick()
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(DocumentStore.Intent.OnBackClick)
    }

    override fun onEdit() {
        store.accept(DocumentStore.Intent.OnEdit)
    }

    override fun onEditDocumentSeries(documentSeries: String) {
        store.accept(DocumentStore.Intent.OnEditDocumentSeries(documentSeries = documentSeries))
    }

    override fun onEditDocumentNumber(documentNumber: String) {
        store.accept(DocumentStore.Intent.OnEditDocumentNumber(documentNumber = documentNumber))
    }

    override fun onEditDocumentIssuedByWhom(documentIssuedByWhom: String) {
        store.accept(
            DocumentStore.Intent.OnEditDocumentIssuedByWhom(
                documentIssuedByWhom = documentIssuedByWhom
            )
        )
    }

    override fun onEditDocumentDepartmentCode(documentDepartmentCode: String) {
        store.accept(
            DocumentStore.Intent.OnEditDocumentDepartmentCode(
                documentDepartmentCode = documentDepartmentCode
            )
        )
    }

    override fun onEditDocumentDateOfIssue(documentDateOfIssue: String) {
        store.accept(DocumentStore.Intent.OnEditDocumentDateOfIssue(documentDateOfIssue = documentDateOfIssue))
    }

    override fun onEditRegistrationAddress(registrationAddress: String) {
        store.accept(DocumentStore.Intent.OnEditRegistrationAddress(registrationAddress = registrationAddress))
    }

    override fun onEditInn(inn: String) {
        store.accept(DocumentStore.Intent.OnEditInn(inn = inn))
    }

    override fun onEditImages(images: List<Image>) {
        store.accept(DocumentStore.Intent.OnEditImages(images = images))
    }

    @AssistedFactory
    interface Factory : DocumentComponent.Factory {
        override fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("editClick") editClick: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultDocumentComponent
    }
}
