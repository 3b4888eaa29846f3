/*
 * Declares the MVIKotlin store contract for a document screen: intents that change one document
 * field or ask for back navigation or editing, one-shot labels for back and edit, and the state
 * holding those fields.
 */
package presentation.decompose.documents.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.Image
import domain.models.PassportVerificationStates
import domain.models.ProfileInfo

interface DocumentStore : Store<DocumentStore.Intent, DocumentStore.State, DocumentStore.Label> {

    /**
     * Each field intent carries one String, or the image list, for a single State field, while
     * OnBackClick and OnEdit carry nothing.
     */
    sealed interface Intent {
        data object OnBackClick : Intent

        data class OnEditDocumentSeries(val documentSeries: String) : Intent
        data class OnEditDocumentNumber(val documentNumber: String) : Intent
        data class OnEditDocumentIssuedByWhom(val documentIssuedByWhom: String) : Intent
        data class OnEditDocumentDepartmentCode(val documentDepartmentCode: String) : Intent
        data class OnEditDocumentDateOfIssue(val documentDateOfIssue: String) : Intent
        data class OnEditRegistrationAddress(val registrationAddress: String) : Intent
        data class OnEditInn(val inn: String) : Intent
        data class OnEditImages(val images: List<Image>) : Intent
        data object OnEdit : Intent
    }

    /**
     * Labels are one-off outputs kept apart from State, and both carry no payload.
     */
    sealed interface Label {

        data object OnBackClick : Label
        data object OnEdit : Label
    }

    /**
     * A fresh State holds empty strings, an empty image list, a null profileInfo and
     * DOCUMENTS_ABSENT as the verification state.
     */
    data class State(
        //general
        val profileInfo: ProfileInfo? = null,
        //document
        val documentSeries: String = "",
        val documentNumber: String = "",
        val documentIssuedByWhom: String = "",
        val documentDepartmentCode: String = "",
        val documentDateOfIssue: String = "",
        val registrationAddress: String = "",
        val inn: String = "",
        val images: List<Image> = listOf(),
        val passportVerificationState: PassportVerificationStates = PassportVerificationStates.DOCUMENTS_ABSENT,
        val resultStatus: DocumentResultStatus = DocumentResultStatus.Default,
    ) {
        /**
         * Only Error holds data, the Throwable behind the failure.
         */
        sealed interface DocumentResultStatus {
            data object Default : DocumentResultStatus
            data object Loading : DocumentResultStatus
            data class Error(val errorThrowable: Throwable) : DocumentResultStatus
        }
    }
}
