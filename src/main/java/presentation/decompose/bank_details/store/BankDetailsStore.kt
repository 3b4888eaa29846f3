/*
 * Defines the MVIKotlin contract for the bank details screen. Two click intents go in, and two
 * matching labels come out for navigation. The state holds the optional payment settings and
 * profile, four bank text fields and a load status.
 */
package presentation.decompose.bank_details.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.PaymentSettings
import domain.models.ProfileInfo

interface BankDetailsStore : Store<BankDetailsStore.Intent, BankDetailsStore.State, BankDetailsStore.Label> {

    sealed interface Intent {
        data object OnBackClick : Intent
        data object OnEditClick : Intent

    }

    /**
     * All four bank fields default to the same placeholder text, so a fresh state has readable
     * values before any data arrives.
     */
    data class State(
        val paymentSettings: PaymentSettings? = null,
        val profileInfo: ProfileInfo? = null,
        val bankBik: String = "Не заполнено",
        val bankCorrAccount: String = "Не заполнено",
        val bankName: String = "Не заполнено",
        val bankPaymentAccount: String = "Не заполнено",
        val resultStatus: PaymentSettingsResultStatus = PaymentSettingsResultStatus.Default
    ) {
        /**
         * Error keeps the Throwable so its cause can be shown.
         */
        sealed interface PaymentSettingsResultStatus {
            data object Default : PaymentSettingsResultStatus
            data object Loading : PaymentSettingsResultStatus
            data class Error(val errorThrowable: Throwable) : PaymentSettingsResultStatus
        }
    }

    sealed interface Label {
        data object OnBackClick : Label
        data object OnEditClick : Label
    }
}
