/*
 * Pops the last configuration only when more than one remains, so [A, B] gives [A] and [A] stays.
 */
package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

object CreateChild13PopFilter : Function1<List<SettingConfig>, List<SettingConfig>> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> = stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
}
