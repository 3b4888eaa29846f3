/*
 * Moves a configuration to the top of a navigation stack, removing each entry of the same class
 * first.
 */
package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig

internal class BringToFrontFilterB(
    private val configuration: AuthConfig,
) : (List<AuthConfig>) -> List<AuthConfig> {
    override fun invoke(stack: List<AuthConfig>): List<AuthConfig> =
        stack
            .filterNot { it::class == configuration::class }
            .plus(configuration)
}
