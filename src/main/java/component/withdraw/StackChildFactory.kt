/*
 * Turns a stack config and its Decompose ComponentContext into a WithdrawRootComponent.Child by
 * passing both to the root component it holds.
 */
package component.withdraw

import com.arkivanov.decompose.ComponentContext
import component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig

internal class StackChildFactory(private val receiver : DefaultWithdrawRootComponent) : (WithdrawConfig, ComponentContext) -> WithdrawRootComponent.Child {

    /**
     * No mapping is done here, so DefaultWithdrawRootComponent.createChild alone decides which
     * Child each config yields.
     */
    override operator fun invoke(configuration : WithdrawConfig, componentContext : ComponentContext) : WithdrawRootComponent.Child =
            receiver.createChild(configuration, componentContext)
}
