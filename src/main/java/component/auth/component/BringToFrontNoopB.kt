/*
 * Callback over the new and old auth stacks whose body does nothing with either.
 */
package component.auth.component

class BringToFrontNoopB :
    Function2<List<DefaultAuthComponent.AuthConfig>, List<DefaultAuthComponent.AuthConfig>, Unit> {
    override fun invoke(newStack: List<DefaultAuthComponent.AuthConfig>, oldStack: List<DefaultAuthComponent.AuthConfig>) {
        // Empty
    }
}
