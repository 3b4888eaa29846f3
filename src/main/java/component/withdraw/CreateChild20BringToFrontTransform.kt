/*
 * Puts the given config on top and removes every other entry of the same class, so [A,B1,C] with
 * B2 gives [A,C,B2].
 */
package component.withdraw

import component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig

internal class CreateChild20BringToFrontTransform(private val configuration : WithdrawConfig) : (List<WithdrawConfig>) -> List<WithdrawConfig> {

    /**
     * Entries are matched by runtime class rather than equality, so equal and unequal configs of
     * one class are both removed.
     */
    override fun invoke(stack : List<WithdrawConfig>) : List<WithdrawConfig> =
            stack.filterNot { it::class == configuration::class } + configuration
}
