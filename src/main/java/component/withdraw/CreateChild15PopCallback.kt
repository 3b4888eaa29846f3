package component.withdraw

import component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig

/**
 * Arguments arrive as the new stack first, then the old stack.
 */
class CreateChild15PopCallback : (List<WithdrawConfig>, List<WithdrawConfig>) -> Unit by { newStack, oldStack ->
        // success flag of the pop; the default completion callback ignores it
        newStack.size < oldStack.size
    }
