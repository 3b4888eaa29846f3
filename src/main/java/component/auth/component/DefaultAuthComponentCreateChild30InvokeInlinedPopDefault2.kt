package component.auth.component

/**
 * Completion callback for pop. Only reads the sizes of both stacks.
 */
class DefaultAuthComponentCreateChild30InvokeInlinedPopDefault2 : (List<DefaultAuthComponent.AuthConfig>, List<DefaultAuthComponent.AuthConfig>) -> Unit {
    /**
     * Called with the stack after pop and the one before; neither list is changed here.
     */
    override fun invoke(newStack: List<DefaultAuthComponent.AuthConfig>, oldStack: List<DefaultAuthComponent.AuthConfig>) {
        newStack.size
        oldStack.size
    }
}
