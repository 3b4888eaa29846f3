/*
 * Completion callback that ignores both the new and old stacks.
 */
package component.withdraw

import component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig

class CreateChild11BringToFrontCallback : (List<WithdrawConfig>, List<WithdrawConfig>) -> Unit by { _, _ ->
}
