/*
 * Ignores the current stack and returns the configuration array given to the constructor as a
 * list, in array order.
 */
package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig

class DefaultAuthComponentCreateChild26ReplaceAllFromArray(
    private val configurations: Array<AuthConfig>,
) : (List<AuthConfig>) -> List<AuthConfig> {
    override fun invoke(it: List<AuthConfig>): List<AuthConfig> = configurations.toList()
}
