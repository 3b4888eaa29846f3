/*
 * Defines the transactions root contract, a Decompose child stack whose entries are Child
 * variants, each holding one screen's component. It also declares a factory that takes four
 * navigation callbacks and a ComponentContext.
 */
package component.transactions

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent

interface TransactionsRootComponent {

    val stack: Value<ChildStack<*, Child>>

    sealed interface Child {

        class TransactionsMainScreen(
            val component: TransactionsRootMainScreenComponent
        ) : Child
    }

    interface Factory {

        operator fun invoke(
            onTaskScreen: () -> Unit,
            onSettingsScreenClick: () -> Unit,
            onWithdrawalScreenClick: () -> Unit,
            onSaleScreenClick: () -> Unit,
            componentContext: ComponentContext
        ): TransactionsRootComponent
    }
}
