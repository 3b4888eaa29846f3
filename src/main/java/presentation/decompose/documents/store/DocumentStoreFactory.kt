/*
 * Builds an MVIKotlin store for a document screen that loads profile info once at startup and then
 * keeps user edits of passport fields in state. The bootstrapper launches a coroutine that
 * dispatches actions. The executor turns each action, and each edit intent, into a message, and
 * the reducer folds that message into a new State copy. Back and edit intents skip state and are
 * published as labels for the caller. The status is set to Loading before the use case call, then
 * to Default on success or to Error when a throwable comes back.
 */
package presentation.decompose.documents.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import domain.models.Image
import domain.models.PassportVerificationStates
import domain.models.ResultProfileInfo
import domain.usecase.profileInfo.ProfileInfoUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

import util.response.Status

/**
 * Both dependencies are injected; each call to create builds a separate store that shares the
 * injected use case.
 */
class DocumentStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory, private val profileInfoUseCase: ProfileInfoUseCase
) {
    /**
     * The anonymous object delegates every Store member to the store that storeFactory builds. The
     * constructor reference gives each store its own ExecutorImpl, and the store starts from the
     * default State().
     */
    fun create(): DocumentStore =
        object : DocumentStore, Store<DocumentStore.Intent, DocumentStore.State, DocumentStore.Label>
        by storeFactory.create(
            name = "DocumentStoreFactory",
            initialState = DocumentStore.State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    /**
     * Actions come from the bootstrapper and are handled only in executeAction, which maps each
     * one to the message of the same meaning.
     */
    sealed interface Action {
        data class ResultStatusChanged(val resultStatus: DocumentStore.State.DocumentResultStatus) :
            Action

        data class OnProfileInfo(val profileInfo: domain.models.ProfileInfo?) :
            Action

        data class OnProfileInfoPassword(val profileInfoPassword: PassportVerificationStates) :
            Action

    }


    /**
     * Messages are the reducer's only input, and each one replaces exactly one State field.
     */
    sealed interface Msg {
        data class ResultStatusChanged(val resultStatus: DocumentStore.State.DocumentResultStatus) :
            Msg

        data class OnEditDocumentNumber(val documentNumber: String) : Msg
        data class OnEditDocumentSeries(val documentSeries: String) : Msg
        data class OnEditDocumentDepartmentCode(val documentDepartmentCode: String) : Msg
        data class OnEditDocumentDateOfIssue(val documentDateOfIssue: String) : Msg
        data class OnEditDocumentIssuedByWhom(val documentIssuedByWhom: String) : Msg
        data class OnEditInn(val inn: String) : Msg
        data class OnEditRegistrationAddress(val registrationAddress: String) : Msg
        data class OnEditImages(val images: List<Image>) : Msg
        data class ProfileInfo(val profileInfo: domain.models.ProfileInfo?) : Msg
        data class OnProfileInfoPassword(val profileInfoPassword: PassportVerificationStates) :
            Msg
    }


    /**
     * Declared inner so that it can call the factory's profileInfoUseCase from its coroutine
     * scope.
     */
    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            scope.launch {
                // Loading is dispatched before the suspending use case call, so state shows
                // progress while the fetch runs.
                dispatch(Action.ResultStatusChanged(DocumentStore.State.DocumentResultStatus.Loading))
                val model = profileInfoUseCase()
                when (model.status) {
                    Status.SUCCESS -> {
                        val data: ResultProfileInfo? = model.data
                        // Profile info is dispatched before the status returns to Default, so the
                        // data is already in state when Loading ends. A null data yields a null
                        // profileInfo.
                        dispatch(Action.OnProfileInfo(data?.resultProfileInfo))
                        dispatch(Action.ResultStatusChanged(DocumentStore.State.DocumentResultStatus.Default))
                    }

                    else -> {
                        // Only a non-null errorThrowable produces an Error status. Otherwise no
                        // action is dispatched, and the status keeps the Loading value set above.
                        model.errorThrowable?.let {
                            DocumentStore.State.DocumentResultStatus.Error(
                                it
                            )
                        }?.let {
                            dispatch(Action.ResultStatusChanged(it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Edit intents map one-to-one to messages of the same name, while navigation intents become
     * labels.
     */
    private class ExecutorImpl :
        CoroutineExecutor<DocumentStore.Intent, Action, DocumentStore.State, Msg, DocumentStore.Label>() {
        override fun executeIntent(intent: DocumentStore.Intent) {
            when (intent) {
                // These two intents only publish labels and leave state untouched.
                DocumentStore.Intent.OnBackClick -> publish(DocumentStore.Label.OnBackClick)
                DocumentStore.Intent.OnEdit -> publish(DocumentStore.Label.OnEdit)
                is DocumentStore.Intent.OnEditDocumentDateOfIssue -> dispatch(Msg.OnEditDocumentDateOfIssue(intent.documentDateOfIssue))
                is DocumentStore.Intent.OnEditDocumentDepartmentCode -> dispatch(Msg.OnEditDocumentDepartmentCode(intent.documentDepartmentCode))
                is DocumentStore.Intent.OnEditDocumentIssuedByWhom -> dispatch(Msg.OnEditDocumentIssuedByWhom(intent.documentIssuedByWhom))
                is DocumentStore.Intent.OnEditDocumentNumber -> dispatch(Msg.OnEditDocumentNumber(intent.documentNumber))
                is DocumentStore.Intent.OnEditDocumentSeries -> dispatch(Msg.OnEditDocumentSeries(intent.documentSeries))
                is DocumentStore.Intent.OnEditImages -> dispatch(Msg.OnEditImages(intent.images))
                is DocumentStore.Intent.OnEditInn -> dispatch(Msg.OnEditInn(intent.inn))
                is DocumentStore.Intent.OnEditRegistrationAddress -> dispatch(Msg.OnEditRegistrationAddress(intent.registrationAddress))
            }
        }

        /**
         * Each action is forwarded unchanged as a message, so bootstrapper results reach state
         * through the same reducer as user edits.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.OnProfileInfo -> dispatch(Msg.ProfileInfo(action.profileInfo))
                is Action.ResultStatusChanged -> dispatch(Msg.ResultStatusChanged(action.resultStatus))
                is Action.OnProfileInfoPassword -> dispatch(Msg.OnProfileInfoPassword(action.profileInfoPassword))
            }
        }
    }

    /**
     * Stateless object, so a single instance serves every store.
     */
    private object ReducerImpl : Reducer<DocumentStore.State, Msg> {
        /**
         * Each branch returns a copy with one field changed. For example, OnEditInn("123") yields
         * a State that differs from the old one only in inn.
         */
        override fun DocumentStore.State.reduce(msg: Msg): DocumentStore.State =
            when (msg) {
                is Msg.ResultStatusChanged -> copy(resultStatus = msg.resultStatus)
                is Msg.OnEditDocumentNumber -> copy(documentNumber = msg.documentNumber)
                is Msg.OnEditDocumentSeries -> copy(documentSeries = msg.documentSeries)
                is Msg.OnEditDocumentDepartmentCode -> copy(documentDepartmentCode = msg.documentDepartmentCode)
                is Msg.OnEditDocumentDateOfIssue -> copy(documentDateOfIssue = msg.documentDateOfIssue)
                is Msg.OnEditDocumentIssuedByWhom -> copy(documentIssuedByWhom = msg.documentIssuedByWhom)
                is Msg.OnEditInn -> copy(inn = msg.inn)
                is Msg.OnEditRegistrationAddress -> copy(registrationAddress = msg.registrationAddress)
                is Msg.OnEditImages -> copy(images = msg.images)
                is Msg.ProfileInfo -> copy(profileInfo = msg.profileInfo)
                is Msg.OnProfileInfoPassword -> copy(passportVerificationState = msg.profileInfoPassword)
            }
    }
}
