/*
 * Drops the top entry of a stack; a stack of one entry or none comes back unchanged.
 */
package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

object CreateChild11PopFilter : Function1<List<SettingConfig>, List<SettingConfig>> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> = stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
}
