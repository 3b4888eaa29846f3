package component.auth.component

/**
 * Stack transformer for pop.
 * Drops the last configuration unless the stack holds only one.
 */
object DefaultAuthComponentCreateChild30InvokeInlinedPopDefault1 : (List<DefaultAuthComponent.AuthConfig>) -> List<DefaultAuthComponent.AuthConfig> {
    /**
     * Stacks of size one or zero come back as is, so [A] stays [A]; [A, B] becomes [A].
     */
    override fun invoke(stack: List<DefaultAuthComponent.AuthConfig>): List<DefaultAuthComponent.AuthConfig> =
        stack.takeIf { stack.size > 1 }?.dropLast(1) ?: stack
}
