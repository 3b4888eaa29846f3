/*
 * Removes the top config unless it is the only one left.
 */
package component.withdraw

import component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig

object CreateChild15PopTransform : (List<WithdrawConfig>) -> List<WithdrawConfig> by {
        it.takeIf { it.size > 1 }?.dropLast(1) ?: it
    }
