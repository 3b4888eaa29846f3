/*
 * Declares the FAQ store's MVI contract: one intent, a state holding the FAQ list with a load
 * status, and one navigation label.
 */
package presentation.decompose.faq.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.Faq

interface FaqStore : Store<FaqStore.Intent, FaqStore.State, FaqStore.Label> {

    sealed interface Intent {
        data object OnBackClick : Intent
    }

    /**
     * The defaults give an empty list with Default status until the store updates them.
     */
    data class State(
        val faqList: List<Faq> = emptyList(),
        val resultStatus: FaqResultStatus = FaqResultStatus.Default,
    ) {

        sealed interface FaqResultStatus {

            data object Default : FaqResultStatus

            data object Loading : FaqResultStatus

            data class Error(val errorThrowable: Throwable) : FaqResultStatus

        }
    }

    sealed interface Label {
        data object OnBackClick : Label
    }
}
