/*
 * Builds the transactions root as a Decompose child stack with one configuration,
 * MainTransactions, and turns each configuration into a Child wrapping a main-screen component.
 * The four navigation callbacks injected through the factory are passed straight down to that
 * main-screen component. Dagger builds the injected factory, and the assisted factory supplies the
 * callbacks and context.
 */
package component.transactions

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.Serializable
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent

class DefaultTransactionsRootComponent @AssistedInject constructor(
    private val transactionsRootMainScreenComponent: TransactionsRootMainScreenComponent.Factory,
    @Assisted("onTaskScreenClick") private val onTaskScreenClick: () -> Unit,
    @Assisted("onSettingsScreenClick") private val onSettingsScreenClick: () -> Unit,
    @Assisted("onSaleScreenClick") private val onSaleScreenClick: () -> Unit,
    @Assisted("onWithdrawalScreenClick") private val onWithdrawalScreenClick: () -> Unit,
    @Assisted componentContext: ComponentContext
) : TransactionsRootComponent, ComponentContext by componentContext {

    /**
     * Only used here as the stack's source, so the visible screen changes only when configurations
     * are pushed or popped on it.
     */
    private val navigation = StackNavigation<TransactionsConfig>()

    @Serializable
    sealed interface TransactionsConfig {

        @Serializable
        data object MainTransactions : TransactionsConfig
    }

    /**
     * Starts on MainTransactions. With only that entry there is nothing to pop, so back presses
     * are left to the parent.
     */
    override val stack: Value<ChildStack<*, TransactionsRootComponent.Child>> =
        childStack(
            source = navigation,
            serializer = TransactionsConfig.serializer(),
            initialConfiguration = TransactionsConfig.MainTransactions,
            handleBackButton = true,
            childFactory = ::createChild
        )

    /**
     * The callbacks are passed by position in the order task, sale, withdrawal, settings. All of
     * them are () -> Unit, so a swapped argument would still compile.
     */
    private fun createChild(config: TransactionsConfig, context: ComponentContext): TransactionsRootComponent.Child =
        when (config) {
            TransactionsConfig.MainTransactions ->
                TransactionsRootComponent.Child.TransactionsMainScreen(
                    transactionsRootMainScreenComponent(
                        onTaskScreenClick,
                        onSaleScreenClick,
                        onWithdrawalScreenClick,
                        onSettingsScreenClick,
                        context
                    )
                )
        }

    @AssistedFactory
    interface Factory : TransactionsRootComponent.Factory {

        override fun invoke(
            @Assisted("onTaskScreenClick") onTaskScreen: () -> Unit,
            @Assisted("onSettingsScreenClick") onSettingsScreenClick: () -> Unit,
            @Assisted("onWithdrawalScreenClick") onWithdrawalScreenClick: () -> Unit,
            @Assisted("onSaleScreenClick") onSaleScreenClick: () -> Unit,
            componentContext: ComponentContext
        ): DefaultTransactionsRootComponent
    }
}
