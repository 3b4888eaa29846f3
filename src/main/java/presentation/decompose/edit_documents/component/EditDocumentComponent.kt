package presentation.decompose.edit_documents.component

import com.arkivanov.decompose.ComponentContext

import domain.models.ImageData

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.edit_documents.store.EditDocumentStore

/**
 * Компонент слоя Decompose, который реализует бизнес логику через [EditDocumentStore]
 */
interface EditDocumentComponent {

    /** Реактивный поток состояния элементов экрана */
    val state: StateFlow<EditDocumentStore.State>

    /**
     * Обратная связь с ui, на нажатие кнопки назад.
     */
    fun onBackClick()

    /**
     * Обратная связь с ui, на нажатие кнопки настроек.
     */
    fun onMainSettings()

    /** навигация к редактированию данных */
    fun onEdit()

    /** Событие клика по кнопкам камеры */
    fun onAddPhotoClick(addPhoto: Boolean)

    /** Событие клика по кнопкам Flash */
    fun onCameraFlashClick()

    /** Событие клика по кнопке отправки */
    fun onSubmit()

    /** Событие изменения серии документа */
    fun onEditDocumentSeries(documentSeries: String)

    /** Событие изменения номера документа */
    fun onEditDocumentNumber(documentNumber: String)

    /** Событие изменения кем выдан документ */
    fun onEditDocumentIssuedByWhom(documentIssuedByWhom: String)

    /** Событие изменения кода подразделения */
    fun onEditDocumentDepartmentCode(documentDepartmentCode: String)

    /** Событие изменения даты выдачи документа */
    fun onEditDocumentDateOfIssue(documentDateOfIssue: String)

    /** Событие изменения адреса прописки */
    fun onEditRegistrationAddress(registrationAddress: String)

    /** Событие изменения ИНН */
    fun onEditInn(inn: String)

    /** Событие изменения изображений */
    fun onEditImages(images: ImageData)

    /** Событие изменения типа документа */
    fun onEditDocumentType(documentType: Int)

    /** Событие отправки изображений в виде строк */
    fun onImageAsString(imagesAsStrings: List<String>)

    /** Событие удаление фото */
    fun onRemovePhotoClick(removePhoto: Int)

    /**
     * Фабрика [DefaultEditDocumentComponent]
     */
    interface Factory {
        // The four callbacks share one type, so passing them in the wrong order still compiles and
        // silently swaps the navigation targets. Named arguments keep them aligned. Each callback
        // runs only when the store publishes the matching label, not directly on a click.
        operator fun invoke(
            navigateBack: () -> Unit,
            editClick: () -> Unit,
            submit: () -> Unit,
            navigateMainSettings: () -> Unit,
            componentContext: ComponentContext,
        ): EditDocumentComponent
    }
}
