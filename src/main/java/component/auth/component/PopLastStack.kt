/*
 * A navigation transformer that removes the top entry of a stack.
 */
package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig

internal data object PopLastStack : (List<AuthConfig>) -> List<AuthConfig> {
    override fun invoke(stack: List<AuthConfig>): List<AuthConfig> {
        // An empty or single-entry stack is returned unchanged, so the root entry is never popped.
        if (stack.size > 1) {
            return stack.dropLast(1)
        }
        return stack
    }
}
