/*
 * Defines the bank account store's types: user intents come in, state goes out, and labels signal
 * one-off navigation. Internal messages drive state changes inside the store.
 */
package presentation.decompose.bank_account.store

import com.arkivanov.mvikotlin.core.store.Store

interface BankAccountStore : Store<BankAccountStore.Intent, BankAccountStore.State, BankAccountStore.Label> {

    sealed interface Intent {
        data object OnPlusClick : Intent
        data object OnMinusClick : Intent
        data object OnWithdrawClick : Intent
    }

    /**
     * bonusToWithdraw is the amount that the plus and minus intents adjust.
     */
    data class State(
        val bankName: String,
        val bonusBalance: Int,
        val bonusToWithdraw: Int,
        val showProgressBar: Boolean
    )

    sealed interface Label {
        data object NavigateTransactions : Label
    }

    /**
     * These messages carry no values, so any amount a change applies must come from the current
     * State.
     */
    sealed interface Msg {
        data object ProgressBarStateChange : Msg
        data object IncreaseBonusToWithdraw : Msg
        data object DecreaseBonusToWithdraw: Msg
    }

    sealed interface Action
}
