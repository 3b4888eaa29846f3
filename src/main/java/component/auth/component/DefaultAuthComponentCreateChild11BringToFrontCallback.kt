/*
 * Empty callback on two AuthConfig stacks, new first and old second, that ignores both lists and
 * returns Unit.
 */
package component.auth.component

import kotlin.jvm.functions.Function2

internal object DefaultAuthComponentCreateChild11BringToFrontCallback :
    Function2<List<DefaultAuthComponent.AuthConfig>, List<DefaultAuthComponent.AuthConfig>, Unit> {
    override fun invoke(
        newStack: List<DefaultAuthComponent.AuthConfig>,
        oldStack: List<DefaultAuthComponent.AuthConfig>
    ) {
    }
}
