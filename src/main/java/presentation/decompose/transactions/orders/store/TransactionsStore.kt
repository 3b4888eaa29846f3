/*
 * Defines the contract of an MVIKotlin store for a transactions screen: Intent values go in, State
 * comes out, and Label values are emitted as one-off events. Intents cover three screen clicks, a
 * balance update, a refresh, an item click and five bonus amounts. State holds the transaction
 * lists, the five bonus totals and a load status. Labels repeat the three screen-click names.
 */
package presentation.decompose.transactions.orders.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.transaction_goods.TransactionGoodsDomain
import domain.models.transactions_answers.TransactionAnswers
import domain.models.transactions_orders.TransactionOrders
import domain.models.transactions_orders.TransactionUIOrder
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import model.TransactionStatus

interface TransactionsStore :
    Store<TransactionsStore.Intent, TransactionsStore.State, TransactionsStore.Label> {

    sealed interface Intent {

        data object OnWithdrawalScreenClick : Intent

        data object OnTaskScreenClick : Intent

        data object OnSettingsScreenClick : Intent

        data object OnUpdateBalance : Intent

        data object RefreshTransactions : Intent

        /**
         * The item is identified by an Int, while the keys of unviewedTransactions are Strings.
         */
        data class OnItemClick(
            val itemId: Int
        ) : Intent

        data class AvailableBonus(
            val availableBonus: Double
        ) : Intent

        data class AccruedBonus(
            val accruedBonus: Double
        ) : Intent

        data class BurnedBonus(
            val burnedBonus: Double
        ) : Intent

        data class ProcessingBonus(
            val processingBonus: Double
        ) : Intent

        data class WithdrawnBonus(
            val withdrawnBonus: Double
        ) : Intent
    }


    /**
     * Labels are outputs the store emits once. They are not kept in State, so a collector that is
     * not listening when one is emitted does not see it later.
     */
    sealed interface Label {
        data object OnWithdrawalScreenClick : Label
        data object OnSettingsScreenClick : Label
        data object OnTaskScreenClick : Label
    }


    /**
     * Every field has a default, such as an empty list, 0.0 or Default, so State() gives a
     * starting state with nothing loaded.
     */
    data class State(
        val transactionOrders: List<TransactionOrders> = listOf(),
        val transactionAnswers: List<TransactionAnswers> = listOf(),
        val unviewedTransactions: ImmutableMap<String, TransactionStatus> = persistentMapOf(),
        val goodsAnswers: List<TransactionGoodsDomain> = listOf(),
        val uiTransactions: List<TransactionUIOrder> = listOf(),
        val available: Double = 0.0,
        val accrued: Double = 0.0,
        val burned: Double = 0.0,
        val processing: Double = 0.0,
        val withdrawn: Double = 0.0,
        val resultStatus: ResultStatus = ResultStatus.Default
    ) {
        /**
         * State holds exactly one status at a time. Error keeps the whole Throwable, not only its
         * message.
         */
        sealed interface ResultStatus {
            data object Default : ResultStatus
            data object Loading : ResultStatus
            data class Error(val errorThrowable: Throwable) : ResultStatus
        }
    }
}
