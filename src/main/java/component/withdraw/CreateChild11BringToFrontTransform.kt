/*
 * Removes entries sharing the given config's class, then appends that config as the top.
 */
package component.withdraw

import component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig

class CreateChild11BringToFrontTransform(
    private val configuration: WithdrawConfig
) : (List<WithdrawConfig>) -> List<WithdrawConfig> by {
        /**
         * Matching is by class, so [A, B1, C] with B2 gives [A, C, B2].
         */
        it.filter { it::class.java != configuration::class.java } + configuration
    }
