/*
 * Called with the new and old stacks after a pop; its body leaves both untouched.
 */
package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

class CreateChild13PopCallback : Function2<List<SettingConfig>, List<SettingConfig>, Unit> {
    override fun invoke(newStack: List<SettingConfig>, oldStack: List<SettingConfig>) {
    }
}
