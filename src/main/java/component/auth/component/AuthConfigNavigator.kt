/*
 * Moves a config to the top of the component's navigation stack and removes any entry of the same
 * class; the result is always true.
 */
package component.auth.component

import com.arkivanov.decompose.router.stack.bringToFront

internal class AuthConfigNavigator(private val component: DefaultAuthComponent) {

    suspend operator fun invoke(config: DefaultAuthComponent.AuthConfig): Boolean {
        (component.navigation)
            .bringToFront(config)
        return true
    }
}
