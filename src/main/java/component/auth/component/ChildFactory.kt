/*
 * Turns DefaultAuthComponent.createChild into a function value that maps a configuration and its
 * component context to a child.
 */
package component.auth.component

import com.arkivanov.decompose.ComponentContext

internal class ChildFactory(
    private val component: DefaultAuthComponent
) : (DefaultAuthComponent.AuthConfig, ComponentContext) -> AuthComponent.Child {
    override fun invoke(
        config: DefaultAuthComponent.AuthConfig,
        componentContext: ComponentContext
    ): AuthComponent.Child = component.createChild(config, componentContext)
}
