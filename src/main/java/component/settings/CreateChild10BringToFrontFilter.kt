/*
 * Returns a stack with the given configuration on top and every other entry of its class removed.
 */
package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

class CreateChild10BringToFrontFilter(private val configuration: SettingConfig) : Function1<List<SettingConfig>, List<SettingConfig>> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> = stack.filterNot { it::class == configuration::class } + configuration
}
