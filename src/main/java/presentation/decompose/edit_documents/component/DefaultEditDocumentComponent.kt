/*
 * Connects an edit-document screen to an MVIKotlin store. UI callbacks become store intents, the
 * store's state is exposed as a StateFlow, and labels the store publishes become calls to the
 * navigation lambdas passed in at creation. Navigation never happens directly from a UI callback;
 * it happens only if the store answers an intent with a label. Dagger assisted injection supplies
 * the store factory, while the caller supplies the lambdas and the ComponentContext through
 * Factory.
 */
package presentation.decompose.edit_documents.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import domain.models.ImageData

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import presentation.decompose.edit_documents.store.EditDocumentStore
import presentation.decompose.edit_documents.store.EditDocumentStoreFactory

import util.componentScope

/**
 * [EditDocumentComponent] реализация
 *
 * @property documentStoreFactory [EditDocumentStoreFactory]
 * @property navBackStack Навигация назад
 * @property editClick Навигация к редактированию
 * @property submit Навигация после отправки
 * @property navigateMainSettings Навигация к Главным настройкам
 */
class DefaultEditDocumentComponent @AssistedInject constructor(
    private val documentStoreFactory: EditDocumentStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("editClick") private val editClick: () -> Unit,
    @Assisted("submit") private val submit: () -> Unit,
    @Assisted("navigateMainSettings") private val navigateMainSettings: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : EditDocumentComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so documentStoreFactory.create() runs only
     * when no store is retained yet, and the same store with its state outlives re-creation of
     * this component; the keeper disposes it when the keeper itself is destroyed.
     */
    private val store = instanceKeeper.getStore { documentStoreFactory.create() }

    private val scope = componentScope()

    /**
     * Carries the store's current state and its updates; the component adds no state of its own.
     */
    override val state: StateFlow<EditDocumentStore.State> = store.stateFlow

    init {
        // Label collection starts during construction, so labels the store publishes afterwards
        // reach the navigation callbacks; the when covers four labels and maps each one to exactly
        // one lambda.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    EditDocumentStore.Label.OnBackClick -> navBackStack()
                    EditDocumentStore.Label.OnEdit -> editClick()
                    EditDocumentStore.Label.OnSubmit -> submit()
                    EditDocumentStore.Label.OnMainSettings -> navigateMainSettings()
                }
            }
        }
    }

    /**
     * Each handler below only forwards an intent, and the store decides any validation, state
     * change or navigation; for example, OnBackClick reaches navBackStack only if the store
     * publishes Label.OnBackClick.
     */
    override fun onBackClick() {
        store.accept(EditDocumentStore.Intent.OnBackClick)
    }

    override fun onEdit() {
        store.accept(EditDocumentStore.Intent.OnEdit)
    }

    override fun onAddPhotoClick(addPhoto: Boolean) {
        store.accept(EditDocumentStore.Intent.ClickAddPhoto(addPhoto))
    }

    override fun onCameraFlashClick() {
        store.accept(EditDocumentStore.Intent.ClickFlash)
    }

    override fun onEditDocumentSeries(documentSeries: String) {
        store.accept(EditDocumentStore.Intent.OnEditDocumentSeries(documentSeries))
    }

    override fun onEditDocumentNumber(documentNumber: String) {
        store.accept(EditDocumentStore.Intent.OnEditDocumentNumber(documentNumber))
    }

    override fun onEditDocumentIssuedByWhom(documentIssuedByWhom: String) {
        store.accept(EditDocumentStore.Intent.OnEditDocumentIssuedByWhom(documentIssuedByWhom))
    }

    override fun onEditDocumentDepartmentCode(documentDepartmentCode: String) {
        store.accept(EditDocumentStore.Intent.OnEditDocumentDepartmentCode(documentDepartmentCode))
    }

    override fun onEditDocumentDateOfIssue(documentDateOfIssue: String) {
        store.accept(EditDocumentStore.Intent.OnEditDocumentDateOfIssue(documentDateOfIssue))
    }

    override fun onEditRegistrationAddress(registrationAddress: String) {
        store.accept(EditDocumentStore.Intent.OnEditRegistrationAddress(registrationAddress))
    }

    override fun onEditInn(inn: String) {
        store.accept(EditDocumentStore.Intent.OnEditInn(inn))
    }

    override fun onEditImages(images: ImageData) {
        store.accept(EditDocumentStore.Intent.OnEditImages(images))
    }

    override fun onEditDocumentType(documentType: Int) {
        store.accept(EditDocumentStore.Intent.OnEditDocumentType(documentType))
    }

    override fun onSubmit() {
        store.accept(EditDocumentStore.Intent.OnSubmit)
    }

    override fun onImageAsString(imagesAsStrings: List<String>) {
        store.accept(EditDocumentStore.Intent.SendImagesAsStrings(imagesAsStrings))
    }

    override fun onRemovePhotoClick(removePhoto: Int) {
        store.accept(EditDocumentStore.Intent.ClickRemovePhoto(removePhoto))
    }

    override fun onMainSettings() {
        store.accept(EditDocumentStore.Intent.OnMainSettings)
    }

    @AssistedFactory
    interface Factory : EditDocumentComponent.Factory {
        /**
         * Overrides the interface's invoke but narrows the return type to
         * DefaultEditDocumentComponent, for which Dagger generates the implementation.
         */
        override fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("editClick") editClick: () -> Unit,
            @Assisted("submit") submit: () -> Unit,
            @Assisted("navigateMainSettings") navigateMainSettings: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultEditDocumentComponent
    }
}
