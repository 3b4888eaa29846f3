package component.auth.component

/**
 * Completion callback for pop. Only reads the sizes of both stacks.
 */
class DefaultAuthComponentCreateChild7InvokeInlinedPopDefault2 : (List<DefaultAuthComponent.AuthConfig>, List<DefaultAuthComponent.AuthConfig>) -> Unit {
    /**
     * Called with the stack after pop and before it; neither list is changed.
     */
    override fun invoke(newStack: List<DefaultAuthComponent.AuthConfig>, oldStack: List<DefaultAuthComponent.AuthConfig>) {
        newStack.size
        oldStack.size
    }
}
