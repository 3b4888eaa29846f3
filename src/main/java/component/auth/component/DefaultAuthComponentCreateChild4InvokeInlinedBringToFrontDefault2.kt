/*
 * Maps a pair of configuration stacks to Unit with an empty body and no side effects.
 */
package component.auth.component

/**
 * Completion callback for bringToFront. Does nothing.
 */
class DefaultAuthComponentCreateChild4InvokeInlinedBringToFrontDefault2 : (List<DefaultAuthComponent.AuthConfig>, List<DefaultAuthComponent.AuthConfig>) -> Unit {
    /**
     * Empty, single-element or identical stacks all return at once and stay unchanged.
     */
    override fun invoke(newStack: List<DefaultAuthComponent.AuthConfig>, oldStack: List<DefaultAuthComponent.AuthConfig>) {}
}
