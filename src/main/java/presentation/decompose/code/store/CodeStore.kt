/*
 * Declares the MVIKotlin store contract for a code entry screen: the UI sends Intent values,
 * observes State, and receives one-off Label events for sending a code and for the back action.
 */
package presentation.decompose.code.store

import com.arkivanov.mvikotlin.core.store.Store

interface CodeStore : Store<CodeStore.Intent, CodeStore.State, CodeStore.Label> {
    sealed interface Intent {
        data class OnSendCode(val code: String) : Intent
        data class OnSendCodeAgain(val email: String) : Intent
        data class OnErrorCodeShow(val isErrorCodeShow: Boolean) : Intent
        data object OnBackClick : Intent
    }

    data class State(
        var code: String = "",
        val email: String = "",
        var isError: Boolean = false,
        var isErrorCodeShow: Boolean = false,
        val resultStatus: CodeResultStatus = CodeResultStatus.Default
    ) {
        /**
         * Holds the outcome of a code request: Success keeps the code string, Error keeps the
         * thrown Throwable, and Default is the starting value.
         */
        sealed interface CodeResultStatus {
            data object Default : CodeResultStatus
            data class Success(val code: String) : CodeResultStatus
            data class Error(val errorThrowable: Throwable) : CodeResultStatus
            data object Loading : CodeResultStatus
        }
    }

    sealed interface Label {
        data class OnSendCode(val code: String) : Label

        data object OnBackClick : Label
    }
}
