/*
 * Drops the top config of a stack, keeping at least one entry: [A,B,C] gives [A,B], while [A] or
 * an empty list comes back unchanged.
 */
package component.withdraw

import component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig

internal object CreateChild18PopTransform : (List<WithdrawConfig>) -> List<WithdrawConfig> {

    override fun invoke(stack : List<WithdrawConfig>) : List<WithdrawConfig> = stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
}
