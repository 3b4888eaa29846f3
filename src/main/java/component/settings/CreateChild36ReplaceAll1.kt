/*
 * Builds a replacement stack that ignores the incoming list and returns the configurations
 * captured at construction, in array order.
 */
package component.settings

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CreateChild36ReplaceAll1(private val configurations: Array<DefaultSettingsRootComponent.SettingConfig>) : Lambda<List<DefaultSettingsRootComponent.SettingConfig>>(1),
    Function1<List<DefaultSettingsRootComponent.SettingConfig>, List<DefaultSettingsRootComponent.SettingConfig>> {
    override fun invoke(p1: List<DefaultSettingsRootComponent.SettingConfig>): List<DefaultSettingsRootComponent.SettingConfig> {
        // p1 is never read, and an empty array yields an empty stack.
        return configurations.toList()
    }
}
