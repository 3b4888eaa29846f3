package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig

class DefaultAuthComponentCreateChild22PopSizeCheck : (
    List<AuthConfig>,
    List<AuthConfig>,
) -> Unit {
    /**
     * Gets the stacks after a pop, returns nothing and changes neither list.
     */
    override fun invoke(newStack: List<AuthConfig>, oldStack: List<AuthConfig>) {
        // Sizes are read but the result is unused
        newStack.size
        oldStack.size
    }
}
