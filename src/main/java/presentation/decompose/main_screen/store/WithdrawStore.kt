/*
 * Defines the MVIKotlin store for a withdrawal screen that shows a bonus balance and reward
 * choices. The UI sends Intent objects, the store exposes State, and it emits Label objects for
 * one-off navigation. Action and Message are not Store type parameters, so only the implementation
 * uses them. Every Action has a Message of the same name and payload, and Message adds the dialog
 * and stub changes.
 */
package presentation.decompose.main_screen.store

import com.arkivanov.mvikotlin.core.store.Store
import presentation.model.bank_account_screen_params.BankAccountScreenParams
import presentation.model.prices.RewardTypes

interface WithdrawStore : Store<WithdrawStore.Intent, WithdrawStore.State, WithdrawStore.Label> {

    sealed interface Intent {
        data object OnBrandedProductsClick : Intent

        data object OnCheckClick : Intent

        data object OnCertificateClick : Intent

        data object OnTelephoneClick : Intent

        data object OnCardClick : Intent

        data object OnPositiveDialogClick : Intent

        data object OnNegativeDialogClick : Intent

        data object OnBackClick : Intent
    }

    /**
     * The first five fields have no defaults and must be given whenever State is built, while
     * rewards starts empty and resultStatus starts at Default.
     */
    data class State(
        val showStub: Boolean,
        val showProgress: Boolean,
        val showBankDetailsDialog: Boolean,
        val bonusBalance: Int,
        val rewardType: RewardTypes.Companion,
        val rewards: List<Int> = emptyList(),
        val resultStatus: ResultStatus = ResultStatus.Default
    ) {

        sealed interface ResultStatus {
            data object Default : ResultStatus

            data object Loading : ResultStatus

            /**
             * Error keeps the throwable itself, so the state carries the cause of a failure.
             */
            data class Error(val errorThrowable: Throwable) : ResultStatus
        }

    }

    sealed interface Label {
        data object NavigateBrandedProductsScreen : Label

        data object NavigateBankDetailsScreen : Label

        /**
         * Only the check destination takes parameters, and every other navigation label is an
         * object.
         */
        data class NavigateCheckScreen(val params: BankAccountScreenParams) : Label

        data object NavigateCertificateScreen : Label

        data object NavigateTelephoneScreen : Label

        data object NavigateCardScreen : Label

        data object NavigateBackStack : Label
    }

    sealed interface Action {

        data object ProgressStateChange : Action

        data class UpdateBonusBalance(val balance: Int) : Action

        data class UpdateRewards(val rewards: List<Int>) : Action

        data class ResultStatusChanged(val resultStatus: State.ResultStatus) : Action

    }

    sealed interface Message {
        /**
         * Like the dialog and stub messages, this carries no Boolean, so the message itself does
         * not give the new flag value.
         */
        data object ProgressStateChange : Message

        data object BankDetailsDialogStateChange : Message

        data object StubStateChange : Message

        data class UpdateBonusBalance(val balance: Int) : Message

        data class UpdateRewards(val rewards: List<Int>) : Message

        data class ResultStatusChanged(val resultStatus: State.ResultStatus) : Message

    }

}
