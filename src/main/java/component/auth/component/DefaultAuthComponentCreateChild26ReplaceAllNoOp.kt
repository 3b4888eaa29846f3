/*
 * Accepts the new and old configuration stacks and performs no action on them.
 */
package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig

class DefaultAuthComponentCreateChild26ReplaceAllNoOp : (
    List<AuthConfig>,
    List<AuthConfig>,
) -> Unit {
    override fun invoke(newStack: List<AuthConfig>, oldStack: List<AuthConfig>) {}
}
