package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

/* Drops the top entry unless it is the only one left. */
object Pop17Transform : (List<SettingConfig>) -> List<SettingConfig> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> {
        // The last entry is never removed. For example, [A] stays [A] and [A, B, C] gives [A, B].
        return (stack.takeIf { it.size > 1 } ?: return stack).dropLast(1)
    }
}
