/*
 * Drops every stack entry whose class matches the configuration's class, then appends the
 * configuration, so [A, B] with a new A becomes [B, A].
 */
package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig

class DefaultAuthComponentCreateChild21BringToFrontFilter(
    private val configuration: AuthConfig,
) : (List<AuthConfig>) -> List<AuthConfig> {
    override fun invoke(stack: List<AuthConfig>): List<AuthConfig> =
        stack.filter { it::class != configuration::class } + configuration
}
