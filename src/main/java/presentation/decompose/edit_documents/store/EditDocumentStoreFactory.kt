/*
 * Builds an MVIKotlin store that holds the form for editing a profile's identity documents. Each
 * UI intent becomes either a label for navigation or a message that the reducer applies to the
 * immutable state, usually by replacing one field. The submit intent starts a coroutine that reads
 * the current fields, sets the status to Loading and calls the document-change use case. It then
 * either publishes navigation labels or stores an Error status. Photos are kept in a list with no
 * two sharing a base64 string, and each is removed by its position.
 */
package presentation.decompose.edit_documents.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import domain.models.ImageData
import domain.models.ProfileInfoDocuments
import domain.usecase.changeDocuments.ChangeDocumentsUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import util.response.Status

/**
 * The factory holds no state of its own. Each store it creates keeps its own state, while the use
 * case is shared by every submit from any store built here.
 */
class EditDocumentStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val changeDocumentsUseCase: ChangeDocumentsUseCase,
) {
    /**
     * A Msg is the only way the state changes. Each subtype has exactly one branch in ReducerImpl,
     * and most carry one new field value that replaces the old one.
     */
    sealed interface Msg {
        data class ProfileInfo(val profileInfo: domain.models.ProfileInfo?) : Msg
        data class ResultStatusChanged(
            val resultStatus: EditDocumentStore.State.DocumentResultStatus,
        ) : Msg
        data class OnEditImages(val images: ImageData) : Msg
        data class OnEditInn(val inn: String) : Msg
        data class OnEditRegistrationAddress(val registrationAddress: String) : Msg
        data class OnEditDocumentType(val documentType: Int) : Msg
        data class OnEditDocumentSeries(val documentSeries: String) : Msg
        data class OnEditDocumentNumber(val documentNumber: String) : Msg
        data class OnEditDocumentIssuedByWhom(val documentIssuedByWhom: String) : Msg
        data class OnEditDocumentDepartmentCode(val documentDepartmentCode: String) : Msg
        data class OnEditDocumentDateOfIssue(val documentDateOfIssue: String) : Msg
        /**
         * The reducer stores this flag in openCamera, so true and false both pass through
         * unchanged.
         */
        data class AddPhoto(val addPhoto: Boolean) : Msg
        data class RemovePhotoClicked(val imageIndex: Int) : Msg
        /**
         * Carries no data, and its reducer branch returns a state equal to the current one.
         */
        data object FlashClicked : Msg
        /**
         * Replaces the whole imagesAsStrings list rather than appending to it.
         */
        data class SendImagesAsStrings(val imagesAsStrings: List<String>) : Msg
    }

    /**
     * Actions go through executeAction, which turns each one into the Msg of the same meaning
     * without changing its value.
     */
    sealed interface Action {
        data class OnProfileInfo(val profileInfo: domain.models.ProfileInfo?) : Action
        data class ResultStatusChanged(
            val resultStatus: EditDocumentStore.State.DocumentResultStatus,
        ) : Action
    }

    /**
     * Runs once when the store initializes. Since it sends no Action, profileInfo and resultStatus
     * change only through dispatched messages.
     */
    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // No actions are dispatched on start.
        }
    }

    /**
     * Each call builds a separate store with its own state and executor. The anonymous object
     * hands every Store member to the generated store, so the result satisfies EditDocumentStore
     * without wrapping code.
     */
    fun create(): EditDocumentStore =
        object : EditDocumentStore, Store<EditDocumentStore.Intent, EditDocumentStore.State, EditDocumentStore.Label> by storeFactory.create(
            name = "EditDocumentStoreFactory",
            initialState = EditDocumentStore.State(images = persistentListOf()),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
        ) {}

    /**
     * It is an inner class so that it can call the factory's submitGrant and, through it, reach
     * the injected use case.
     */
    private inner class ExecutorImpl :
        CoroutineExecutor<EditDocumentStore.Intent, Action, EditDocumentStore.State, Msg, EditDocumentStore.Label>() {
        override fun executeIntent(
            intent: EditDocumentStore.Intent
        ) {
            // Back, main-settings and edit only publish a label and leave the state untouched.
            // OnSubmit starts the network call. Every other intent dispatches a Msg that copies
            // the intent's value one to one.
            when (intent) {
                is EditDocumentStore.Intent.OnBackClick -> publish(EditDocumentStore.Label.OnBackClick)
                is EditDocumentStore.Intent.OnMainSettings -> publish(EditDocumentStore.Label.OnMainSettings)
                is EditDocumentStore.Intent.OnEdit -> publish(EditDocumentStore.Label.OnEdit)
                is EditDocumentStore.Intent.OnEditDocumentDateOfIssue -> dispatch(
                    Msg.OnEditDocumentDateOfIssue(
                        documentDateOfIssue = intent.documentDateOfIssue,
                    ),
                )

                is EditDocumentStore.Intent.OnEditDocumentDepartmentCode -> dispatch(
                    Msg.OnEditDocumentDepartmentCode(
                        documentDepartmentCode = intent.documentDepartmentCode,
                    ),
                )

                is EditDocumentStore.Intent.OnEditDocumentIssuedByWhom -> dispatch(
                    Msg.OnEditDocumentIssuedByWhom(
                        documentIssuedByWhom = intent.documentIssuedByWhom,
                    ),
                )

                is EditDocumentStore.Intent.OnEditDocumentNumber -> dispatch(
                    Msg.OnEditDocumentNumber(
                        documentNumber = intent.documentNumber,
                    ),
                )

                is EditDocumentStore.Intent.OnEditDocumentSeries -> dispatch(
                    Msg.OnEditDocumentSeries(
                        documentSeries = intent.documentSeries,
                    ),
                )

                is EditDocumentStore.Intent.OnEditImages -> dispatch(
                    Msg.OnEditImages(images = intent.images),
                )

                is EditDocumentStore.Intent.OnEditInn -> dispatch(Msg.OnEditInn(intent.inn))
                is EditDocumentStore.Intent.OnEditRegistrationAddress -> dispatch(
                    Msg.OnEditRegistrationAddress(
                        registrationAddress = intent.registrationAddress,
                    ),
                )

                is EditDocumentStore.Intent.OnEditDocumentType -> dispatch(
                    Msg.OnEditDocumentType(
                        documentType = intent.documentType,
                    ),
                )

                is EditDocumentStore.Intent.OnSubmit -> {
                    // Every state() argument is evaluated before submitGrant first suspends, so
                    // the request holds the field values from that moment; edits made while it
                    // runs are not sent.
                    scope.launch {
                        // Passing dispatch and publish as function references lets submitGrant
                        // live on the factory and still report to this executor's store.
                        submitGrant(
                            passportIssuedBy = state().documentIssuedByWhom,
                            passportIssuedCode = state().documentDepartmentCode,
                            passportIssuedCountry = state().passportIssuedCountry,
                            passportIssuedDateFormatted = state().documentDateOfIssue,
                            passportNumber = state().documentNumber,
                            passportRegistrationAddress = state().registrationAddress,
                            passportSeries = state().documentSeries,
                            documentType = state().documentType,
                            inn = state().inn,
                            images = state().images,
                            dispatch = ::dispatch,
                            publish = ::publish,
                        )
                    }
                }

                is EditDocumentStore.Intent.ClickAddPhoto -> dispatch(Msg.AddPhoto(intent.addPhoto))
                is EditDocumentStore.Intent.ClickRemovePhoto -> dispatch(Msg.RemovePhotoClicked(intent.imageIndex))
                is EditDocumentStore.Intent.ClickFlash -> dispatch(Msg.FlashClicked)
                is EditDocumentStore.Intent.SendImagesAsStrings -> dispatch(Msg.SendImagesAsStrings(imagesAsStrings = intent.imagesAsStrings))
            }
        }

        /**
         * Nothing here reaches the use case. Each action is passed straight to the reducer as a
         * message.
         */
        override fun executeAction(
            action: Action
        ) {
            when (action) {
                is Action.OnProfileInfo -> dispatch(Msg.ProfileInfo(profileInfo = action.profileInfo))
                is Action.ResultStatusChanged -> dispatch(Msg.ResultStatusChanged(resultStatus = action.resultStatus))
            }
        }
    }

    /**
     * This is a suspend function and must run inside a coroutine; the executor uses its own scope.
     * On a successful call with code 0 it publishes labels but does not reset the status, so
     * resultStatus stays Loading.
     */
    suspend fun submitGrant(
        passportIssuedBy: String,
        passportIssuedCode: String,
        passportIssuedCountry: String?,
        passportIssuedDateFormatted: String,
        passportNumber: String,
        passportRegistrationAddress: String,
        passportSeries: String,
        documentType: Int,
        inn: String,
        images: List<ImageData>,
        dispatch: (Msg) -> Unit,
        publish: (EditDocumentStore.Label) -> Unit,
    ) {
        // Loading is set before the call suspends, so the state shows a request in progress for
        // its whole duration.
        dispatch(
            Msg.ResultStatusChanged(
                resultStatus = EditDocumentStore.State.DocumentResultStatus.Loading,
            ),
        )
        // The names differ between the state and the request: documentIssuedByWhom becomes
        // passportIssuedBy, documentDepartmentCode becomes passportIssuedCode, documentDateOfIssue
        // becomes passportIssuedDateFormatted, and so on. The images list is passed as it is.
        val changeDocumentsRequest =
            ProfileInfoDocuments(
                documentType = documentType,
                passportSeries = passportSeries,
                passportNumber = passportNumber,
                passportIssuedDateFormatted = passportIssuedDateFormatted,
                passportIssuedCode = passportIssuedCode,
                passportRegistrationAddress = passportRegistrationAddress,
                passportIssuedBy = passportIssuedBy,
                passportIssuedCountry = passportIssuedCountry,
                inn = inn,
                images = images,
            )
        // The call suspends until the use case returns. A status of SUCCESS alone does not mean
        // the change was accepted, because the code in the body is checked next.
        val result = changeDocumentsUseCase.invoke(changeDocumentsRequest)
        val data = result.data
        // Any status other than SUCCESS falls into the else branch.
        when (result.status) {
            Status.SUCCESS -> {
                // A missing result body counts as code 0.
                if ((data?.code ?: 0) == 0) {
                    // OnSubmit is always published before OnMainSettings, and both only for a zero
                    // code. A non-zero code publishes nothing and dispatches an Error status.
                    publish(EditDocumentStore.Label.OnSubmit)
                    publish(EditDocumentStore.Label.OnMainSettings)
                } else {
                    // The exception message carries the returned code. For example, code 3 gives
                    // "Document change returned code 3".
                    dispatch(
                        Msg.ResultStatusChanged(
                            resultStatus = EditDocumentStore.State.DocumentResultStatus.Error(
                                IllegalStateException("Document change returned code ${data?.code}"),
                            ),
                        ),
                    )
                }
            }

            else -> {
                // If the status is not SUCCESS and errorThrowable is null, nothing is dispatched
                // and resultStatus stays Loading.
                result.errorThrowable?.let { error ->
                    dispatch(
                        Msg.ResultStatusChanged(
                            resultStatus = EditDocumentStore.State.DocumentResultStatus.Error(
                                error,
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * The reducer has no state of its own and does no I/O. Every branch returns a new State built
     * with copy, so earlier State instances stay unchanged.
     */
    private object ReducerImpl : Reducer<EditDocumentStore.State, Msg> {
        override fun EditDocumentStore.State.reduce(msg: Msg): EditDocumentStore.State =
            when (msg) {
                is Msg.ProfileInfo -> copy(profileInfo = msg.profileInfo)
                is Msg.ResultStatusChanged -> copy(resultStatus = msg.resultStatus)
                is Msg.OnEditDocumentDateOfIssue -> copy(documentDateOfIssue = msg.documentDateOfIssue)
                is Msg.OnEditDocumentDepartmentCode -> copy(documentDepartmentCode = msg.documentDepartmentCode)
                is Msg.OnEditDocumentIssuedByWhom -> copy(documentIssuedByWhom = msg.documentIssuedByWhom)
                is Msg.OnEditDocumentNumber -> copy(documentNumber = msg.documentNumber)
                is Msg.OnEditDocumentSeries -> copy(documentSeries = msg.documentSeries)
                is Msg.OnEditImages -> {
                    // The list is copied so that the current state's images are never changed in
                    // place.
                    val clonePhotos = images.toMutableList()
                    // A duplicate is detected only by base64String. For example, with images "A"
                    // and "B" in the list, adding another "B" is ignored, while adding "C" appends
                    // it to give A, B, C.
                    if (clonePhotos.none { it.base64String == msg.images.base64String }) {
                        clonePhotos.add(msg.images)
                    }
                    // Converting back keeps images immutable, matching the persistentListOf used
                    // for the initial state.
                    copy(images = clonePhotos.toImmutableList())
                }

                is Msg.OnEditInn -> copy(inn = msg.inn)
                is Msg.OnEditRegistrationAddress -> copy(registrationAddress = msg.registrationAddress)
                is Msg.OnEditDocumentType -> copy(documentType = msg.documentType)
                is Msg.AddPhoto -> copy(openCamera = msg.addPhoto)
                is Msg.RemovePhotoClicked -> {
                    // The index refers to the current order of images, which is also the order in
                    // which they were added.
                    val clonePhotos = images.toMutableList()
                    // imageIndex must lie in 0 until images.size, or removeAt throws. Removing
                    // index 1 from A, B, C gives A, C, so later indexes shift down by one.
                    clonePhotos.removeAt(msg.imageIndex)
                    copy(images = clonePhotos.toImmutableList())
                }

                is Msg.FlashClicked -> {
                    // Calling copy with no arguments yields a state equal to the current one.
                    copy()
                }

                is Msg.SendImagesAsStrings -> copy(imagesAsStrings = msg.imagesAsStrings)
            }
    }
}
