/*
 * Callback on two AuthConfig stacks, new first and old second, that only reads their sizes and
 * returns Unit without changing either list.
 */
package component.auth.component

import kotlin.jvm.functions.Function2

internal object DefaultAuthComponentCreateChild13PopCallback :
    Function2<List<DefaultAuthComponent.AuthConfig>, List<DefaultAuthComponent.AuthConfig>, Unit> {
    override fun invoke(
        newStack: List<DefaultAuthComponent.AuthConfig>,
        oldStack: List<DefaultAuthComponent.AuthConfig>
    ): Unit {
        newStack.size
        oldStack.size
    }
}
