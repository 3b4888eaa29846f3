package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

class Pop22Callback : (List<SettingConfig>,List<SettingConfig>) -> Unit {
    /**
     * Neither stack is modified, and nothing is returned or stored.
     */
    override fun invoke(newStack: List<SettingConfig>, oldStack: List<SettingConfig>) {
        // Sizes are read but not used further
        newStack.size
        oldStack.size
    }
}
