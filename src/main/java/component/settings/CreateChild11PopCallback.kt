/*
 * Takes the stack after and before a pop and does nothing with either of them.
 */
package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

class CreateChild11PopCallback : Function2<List<SettingConfig>, List<SettingConfig>, Unit> {
    override fun invoke(newStack: List<SettingConfig>, oldStack: List<SettingConfig>) {
    }
}
