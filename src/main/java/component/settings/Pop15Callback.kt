package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

class Pop15Callback : (List<SettingConfig>,List<SettingConfig>) -> Unit {
    /**
     * Neither stack is modified, and the callback returns nothing.
     */
    override fun invoke(newStack: List<SettingConfig>, oldStack: List<SettingConfig>) {
        // Sizes are read but not used further
        newStack.size
        oldStack.size
    }
}
