package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

/* Drops the top entry unless it is the only one left. */
object Pop20Transform : (List<SettingConfig>) -> List<SettingConfig> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> {
        // With fewer than two entries the input comes back unchanged. For example, [A, B] gives
        // [A].
        return (stack.takeIf { it.size > 1 } ?: return stack).dropLast(1)
    }
}
