/*
 * A two-argument callback over configuration stacks whose empty body makes every call return Unit
 * directly.
 */
package component.auth.component

/**
 * Completion callback for bringToFront. Does nothing.
 */
class DefaultAuthComponentCreateChild32InvokeInlinedBringToFrontDefault2 : (List<DefaultAuthComponent.AuthConfig>, List<DefaultAuthComponent.AuthConfig>) -> Unit {
    /**
     * Both stacks are left untouched whatever their size, so repeated calls change nothing.
     */
    override fun invoke(newStack: List<DefaultAuthComponent.AuthConfig>, oldStack: List<DefaultAuthComponent.AuthConfig>) {}
}
