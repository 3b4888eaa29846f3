/*
 * Moves the captured configuration to the end of the stack, first dropping each entry that shares
 * its runtime class.
 */
package component.settings

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CreateChild8BringToFront1(private val configuration: DefaultSettingsRootComponent.SettingConfig) : Lambda<List<DefaultSettingsRootComponent.SettingConfig>>(1),
    Function1<List<DefaultSettingsRootComponent.SettingConfig>, List<DefaultSettingsRootComponent.SettingConfig>> {
    override fun invoke(stack: List<DefaultSettingsRootComponent.SettingConfig>): List<DefaultSettingsRootComponent.SettingConfig> {
        // If nothing matches, it is simply appended: [A, C] with B gives [A, C, B].
        return stack.filter { it::class != configuration::class } + configuration
    }
}
