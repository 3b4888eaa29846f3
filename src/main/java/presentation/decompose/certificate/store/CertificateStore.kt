/*
 * Declares the MVIKotlin store contract for a certificate purchase screen. UI events arrive as
 * Intents, and internal updates such as balance, reward list and result status arrive as Actions.
 * The executor turns both into Messages, which the reducer folds into State. Navigation leaves as
 * Labels. Implementations must supply the executor and reducer that map these types.
 */
package presentation.decompose.certificate.store

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import presentation.model.certificate.CertificatePriceUiModel
import presentation.model.certificate.CertificateRewardUiModel
import presentation.model.common.BonusResultStatus

interface CertificateStore : Store<CertificateStore.Intent, CertificateStore.State, CertificateStore.Label> {

    sealed interface Intent {
        data class OnChangeResultStatus(val status: BonusResultStatus) : Intent
        data class OnPriceClick(val price: CertificatePriceUiModel) : Intent
        data class OnChangeSelectedReward(val reward: CertificateRewardUiModel) : Intent
        data class OnQueryChange(val query: String) : Intent
        data class OnChangeRewardDetailsVisibility(val isShow: Boolean) : Intent
        data class OnChangeDenominationVisibility(val isShow: Boolean) : Intent
        data object OnBackClick : Intent
        data object OnSendClick : Intent
        data object OnChooseDenominationClick : Intent
    }

    /**
     * Labels are one-off events published to subscribers and never stored in State, so navigation
     * is not repeated when the state is rendered again.
     */
    sealed interface Label {
        data object NavigateBackStack : Label
        data object NavigateTransactions : Label
    }

    /**
     * In MVIKotlin, Actions do not come from the UI; they are dispatched inside the store, usually
     * by a bootstrapper, and reach only the executor.
     */
    sealed interface Action {
        data class OnChangeBalance(val balance: Int) : Action
        data class OnChangeAggregatedList(val rewards: List<CertificateRewardUiModel>) : Action
        data class OnChangeResultStatus(val status: BonusResultStatus) : Action
    }

    /**
     * Messages are the only input the reducer gets, so each State change needs a matching Message.
     */
    sealed interface Message {
        data class BalanceChanged(val balance: Int) : Message
        data class AggregatedListChanged(val rewards: List<CertificateRewardUiModel>) : Message
        data class ResultStatusChanged(val status: BonusResultStatus) : Message
        data class SelectedCertificateChanged(val certificate: CertificateRewardUiModel) : Message
        data class SelectedRewardChanged(val reward: CertificateRewardUiModel) : Message
        data class QueryChanged(val query: String) : Message
        data class RewardDetailsVisibilityChanged(val isShow: Boolean) : Message
        data class DenominationVisibilityChanged(val isShow: Boolean) : Message
    }

    /**
     * The rewards field requires an ImmutableList, while AggregatedListChanged carries a plain
     * List, so whatever stores it must convert the list. The defaults give an empty screen: zero
     * balance and total, an empty query, no rewards, hidden panels and the Default status.
     */
    data class State(
        val totalPrice: Int = 0,
        val balance: Int = 0,
        val query: String = "",
        val rewards: ImmutableList<CertificateRewardUiModel> = persistentListOf(),
        val selectedCertificates: List<CertificateRewardUiModel> = listOf(),
        val selectReward: CertificateRewardUiModel = CertificateRewardUiModel.initial(),
        val isRewardDetailsVisibility: Boolean = false,
        val isDenominationVisibility: Boolean = false,
        val resultStatus: BonusResultStatus = BonusResultStatus.Default
    )

}
