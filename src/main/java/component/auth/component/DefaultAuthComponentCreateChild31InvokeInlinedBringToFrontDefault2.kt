/*
 * Takes two configuration stacks and returns Unit at once, leaving both lists as they were passed.
 */
package component.auth.component

/**
 * Completion callback for bringToFront. Does nothing.
 */
class DefaultAuthComponentCreateChild31InvokeInlinedBringToFrontDefault2 : (List<DefaultAuthComponent.AuthConfig>, List<DefaultAuthComponent.AuthConfig>) -> Unit {
    /**
     * Neither list is read or changed, so empty or equal stacks give the same result.
     */
    override fun invoke(newStack: List<DefaultAuthComponent.AuthConfig>, oldStack: List<DefaultAuthComponent.AuthConfig>) {}
}
