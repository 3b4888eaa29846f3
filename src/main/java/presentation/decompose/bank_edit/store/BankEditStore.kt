/*
 * The MVIKotlin store contract for editing bank details: intents carry field edits and user
 * actions in, State holds the bank fields plus loaded payment and profile data, and labels carry
 * one-off events out.
 */
package presentation.decompose.bank_edit.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.PaymentSettings
import domain.models.ProfileInfo

interface BankEditStore : Store<BankEditStore.Intent, BankEditStore.State, BankEditStore.Label> {

    /**
     * Each OnEdit intent carries the new text for one field.
     */
    sealed interface Intent {

        data class OnEditBankName(val bankName: String) : Intent

        data class OnEditBankPaymentAccount(val bankPaymentAccount: String) : Intent

        data class OnEditBankCorrAccount(val bankCorrAccount: String) : Intent

        data class OnEditBankBik(val bankBik: String) : Intent

        data object OnSubmit : Intent

        data class OnGetBankBik(val bankBik: String) : Intent

        data object OnMainSettings : Intent

        data object OnBackClick : Intent
    }

    /**
     * Every text field starts with the same placeholder string rather than empty, and
     * paymentSettings and profileInfo stay null until supplied.
     */
    data class State(
        val paymentSettings: PaymentSettings? = null,
        val profileInfo: ProfileInfo? = null,
        val bankBik: String = "Не заполнено",
        val bankCorrAccount: String = "Не заполнено",
        val bankName: String = "Не заполнено",
        val bankNameFoBik: String = "Не заполнено",
        val bankPaymentAccount: String = "Не заполнено",
        val resultStatus: BankEditResultStatus = BankEditResultStatus.Default
    ) {
        /**
         * Success keeps an Int code and Error keeps the Throwable.
         */
        sealed interface BankEditResultStatus {
            data object Default : BankEditResultStatus

            data object Loading : BankEditResultStatus

            data class Success(val code: Int) : BankEditResultStatus

            data class Error(val errorThrowable: Throwable) : BankEditResultStatus
        }
    }

    /**
     * One-off events kept apart from State; all three share names with intents.
     */
    sealed interface Label {

        data object OnMainSettings : Label

        data object OnBackClick : Label

        data object OnSubmit : Label
    }
}
