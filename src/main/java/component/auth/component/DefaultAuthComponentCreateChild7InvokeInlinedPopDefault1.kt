package component.auth.component

/**
 * Stack transformer for pop.
 * Drops the last configuration unless the stack holds only one.
 */
object DefaultAuthComponentCreateChild7InvokeInlinedPopDefault1 : (List<DefaultAuthComponent.AuthConfig>) -> List<DefaultAuthComponent.AuthConfig> {
    /**
     * A stack is never popped below one entry; [A, B, C] becomes [A, B].
     */
    override fun invoke(stack: List<DefaultAuthComponent.AuthConfig>): List<DefaultAuthComponent.AuthConfig> =
        stack.takeIf { stack.size > 1 }?.dropLast(1) ?: stack
}
