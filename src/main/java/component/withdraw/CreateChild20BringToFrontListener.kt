/*
 * Callback over two config stacks, new then old, whose body is empty, so calling it changes
 * nothing.
 */
package component.withdraw

import component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig

internal class CreateChild20BringToFrontListener : (List<WithdrawConfig>, List<WithdrawConfig>) -> Unit {

    override fun invoke(stack : List<WithdrawConfig>, oldStack : List<WithdrawConfig>) {}
}
