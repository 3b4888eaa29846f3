/*
 * Removes the last entry from a config stack, keeping one entry at minimum.
 */
package component.auth.component

import kotlin.jvm.functions.Function1

internal object DefaultAuthComponentCreateChild13PopStack :
    Function1<List<DefaultAuthComponent.AuthConfig>, List<DefaultAuthComponent.AuthConfig>> {
    /**
     * Example: [A, B, C] gives [A, B], while [A] or [] comes back as the very list passed in.
     */
    override fun invoke(stack: List<DefaultAuthComponent.AuthConfig>): List<DefaultAuthComponent.AuthConfig> =
        stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
}
