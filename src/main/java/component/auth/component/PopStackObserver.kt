/*
 * A callback over the new and old stacks that has no effect beyond reading each list's size.
 */
package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig

internal data object PopStackObserver : Function2<List<AuthConfig>, List<AuthConfig>, Unit> {
    override fun invoke(newStack: List<AuthConfig>, oldStack: List<AuthConfig>) {
        newStack.size
        oldStack.size
    }
}
