/*
 * Declares the contract of an MVIKotlin store for a screen that edits identity-document data. The
 * UI sends Intent values, observes State snapshots holding the form fields, three photo slots and
 * the submission status, and receives Label values as one-off events. State defaults prefill every
 * field with placeholder text or zero digits, so the form is never blank.
 */
package presentation.decompose.edit_documents.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.ImageData
import domain.models.PassportVerificationStates
import domain.models.ProfileInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The generic arguments fix what accept() takes (Intent), what the state flow emits (State) and
 * what the labels flow emits (Label).
 */
interface EditDocumentStore :
    Store<EditDocumentStore.Intent, EditDocumentStore.State, EditDocumentStore.Label> {

    /**
     * Стейт экрана
     * */
    data class State(
        val profileInfo: ProfileInfo? = null,
        var documentSeries: String = "0000",
        val documentNumber: String = "000000",
        val documentIssuedByWhom: String = "Не заполнено",
        val documentDepartmentCode: String = "000000",
        val documentDateOfIssue: String = "01.01.2005",
        val registrationAddress: String = "Не заполнено",
        val inn: String = "000000000000",
        val images: ImmutableList<ImageData> = persistentListOf(
            ImageData(),
            ImageData(),
            ImageData()
        ),
        val imagesAsStrings: List<String> = listOf(),
        val documentType: Int = 1,
        val passportIssuedCountry: String = "Россия",
        val openCamera: Boolean = false,
        val passportVerificationState: PassportVerificationStates = PassportVerificationStates.DOCUMENTS_ABSENT,
        val resultStatus: DocumentResultStatus = DocumentResultStatus.Default,
    ) {
        /**
         * Only one variant is held at a time; Default is the value before any submission attempt.
         */
        sealed interface DocumentResultStatus {

            data object Default : DocumentResultStatus

            data object Loading : DocumentResultStatus

            /**
             * Keeps the failure's Throwable so the screen can read its details.
             */
            data class Error(
                val errorThrowable: Throwable
            ) : DocumentResultStatus

            /**
             * Carries an integer code from a finished submission.
             */
            data class Success(
                val code: Int,
            ) : DocumentResultStatus
        }
    }

    sealed interface Intent {
        data class ClickAddPhoto(val addPhoto: Boolean) : Intent

        /**
         * imageIndex is a position in State.images, whose default list has three entries, indexes
         * 0 to 2.
         */
        data class ClickRemovePhoto(val imageIndex: Int) : Intent

        data object ClickFlash : Intent

        data object OnSubmit : Intent

        data object OnEdit : Intent

        data class OnEditDocumentType(val documentType: Int) : Intent

        data class OnEditDocumentSeries(val documentSeries: String) : Intent

        data class OnEditDocumentNumber(val documentNumber: String) : Intent

        data class OnEditDocumentIssuedByWhom(val documentIssuedByWhom: String) : Intent

        data class OnEditDocumentDepartmentCode(val documentDepartmentCode: String) : Intent

        data class OnEditDocumentDateOfIssue(val documentDateOfIssue: String) : Intent

        data class OnEditRegistrationAddress(val registrationAddress: String) : Intent

        data class OnEditImages(val images: ImageData) : Intent

        data class OnEditInn(val inn: String) : Intent

        /**
         * Delivers the photos already converted to strings, matching State.imagesAsStrings.
         */
        data class SendImagesAsStrings(
            val imagesAsStrings: List<String>
        ) : Intent

        data object OnBackClick : Intent

        data object OnMainSettings : Intent
    }

    /**
     * The four labels share names with four intents and are emitted as single events rather than
     * stored in State.
     */
    sealed interface Label {
        data object OnSubmit : Label
        data object OnEdit : Label
        data object OnBackClick : Label
        data object OnMainSettings : Label
    }
}
