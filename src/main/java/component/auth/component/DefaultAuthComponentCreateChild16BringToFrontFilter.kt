/*
 * Returns a new stack with the held config moved to the end, leaving the input list untouched.
 */
package component.auth.component

import kotlin.jvm.functions.Function1

internal class DefaultAuthComponentCreateChild16BringToFrontFilter(private val configuration: DefaultAuthComponent.AuthConfig) :
    Function1<List<DefaultAuthComponent.AuthConfig>, List<DefaultAuthComponent.AuthConfig>> {

    override fun invoke(stack: List<DefaultAuthComponent.AuthConfig>): List<DefaultAuthComponent.AuthConfig> {
        val config = configuration

        return buildList {
            stack.forEach {
                // Compares runtime classes, so any entry of config's class is removed even if
                // unequal to it.
                if (it::class != config::class) {
                    add(it)
                }
            }

            // Example: [A, B1, C] with config B2 gives [A, C, B2].
            add(config)
        }
    }
}
