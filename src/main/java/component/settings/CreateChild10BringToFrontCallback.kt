/*
 * Accepts the new and the old settings configuration stacks and does nothing with either.
 */
package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

class CreateChild10BringToFrontCallback : Function2<List<SettingConfig>, List<SettingConfig>, Unit> {
    override fun invoke(stack: List<SettingConfig>, otherStack: List<SettingConfig>) {
    }
}
