/*
 * Supplies a two-list callback whose invoke returns without reading or changing either
 * SettingConfig list.
 */
package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

/**
 * Holds no state, so one instance can be reused.
 */
class BringToFront21Callback : (List<SettingConfig>,List<SettingConfig>) -> Unit {
    override fun invoke(p1: List<SettingConfig>, p2: List<SettingConfig>) {
        // No-op completion callback
    }
}
