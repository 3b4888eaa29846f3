/*
 * Removes entries matching the configuration's class rather than testing equality, then adds the
 * configuration last, so an empty stack becomes [configuration].
 */
package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig

class DefaultAuthComponentCreateChild25BringToFrontFilter1(
    private val configuration: AuthConfig,
) : (List<AuthConfig>) -> List<AuthConfig> {
    override fun invoke(stack: List<AuthConfig>): List<AuthConfig> =
        stack.filter { it::class != configuration::class } + configuration
}
