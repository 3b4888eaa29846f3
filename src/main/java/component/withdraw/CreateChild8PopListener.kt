/*
 * Callback taking the new and old config stacks; it reads each list's size, stores nothing and
 * returns Unit.
 */
package component.withdraw

import component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig

internal class CreateChild8PopListener : (List<WithdrawConfig>, List<WithdrawConfig>) -> Unit {

    override fun invoke(newStack : List<WithdrawConfig>, oldStack : List<WithdrawConfig>) {
        newStack.size
        oldStack.size
    }
}
