/*
 * Receives two settings configuration stacks and ignores both, since its body is empty.
 */
package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

class CreateChild12BringToFrontCallback : Function2<List<SettingConfig>, List<SettingConfig>, Unit> {
    override fun invoke(stack: List<SettingConfig>, otherStack: List<SettingConfig>) {
    }
}
