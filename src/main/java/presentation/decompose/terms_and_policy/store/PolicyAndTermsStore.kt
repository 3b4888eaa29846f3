package presentation.decompose.terms_and_policy.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Intents are UI events, Labels are one-off events the screen reacts to.
 */
interface PolicyAndTermsStore : Store<PolicyAndTermsStore.Intent, PolicyAndTermsStore.State, PolicyAndTermsStore.Label> {

    //UI события
    sealed interface Intent {
        data object OnBackClick : Intent
    }

    //Используем для возврата на предыдущий экран
    sealed interface Label {
        data object OnBackClick : Label
    }

    //Состояние экрана: ссылки на условия и политику и статус загрузки
    data class State(
        val termsUrl: String = "",
        val policyUrl: String = "",
        val resultStatus: PolicyAndTermsResultStatus = PolicyAndTermsResultStatus.Default
    ) {
        //Используем для отображения загрузки и ошибок
        sealed interface PolicyAndTermsResultStatus {
            data object Default : PolicyAndTermsResultStatus //Cостояние при первом входе на экран
            data object Loading : PolicyAndTermsResultStatus //Загрузка
            /**
             * Data class equality uses the Throwable's equals, so setting the same Throwable
             * instance again counts as no state change.
             */
            data class Error(val errorThrowable: Throwable) : PolicyAndTermsResultStatus //Ошибки
        }
    }
}
