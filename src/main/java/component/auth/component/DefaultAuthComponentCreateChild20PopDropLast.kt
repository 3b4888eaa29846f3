/*
 * Pops the last configuration off the stack; a stack with one or no entries comes back unchanged,
 * so [A, B] becomes [A].
 */
package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig
import kotlin.collections.dropLast

object DefaultAuthComponentCreateChild20PopDropLast : (
    List<AuthConfig>,
) -> List<AuthConfig> {
    override fun invoke(stack: List<AuthConfig>): List<AuthConfig> =
        stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
}
