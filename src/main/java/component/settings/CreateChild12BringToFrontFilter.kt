/*
 * Removes entries of the held configuration's class and appends it, so [A, B] with A gives [B, A].
 */
package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

class CreateChild12BringToFrontFilter(private val configuration: SettingConfig) :
    Function1<List<SettingConfig>, List<SettingConfig>> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> = stack.filterNot { it::class == configuration::class } + configuration
}
