package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

/* Drops the top entry unless it is the only one left. */
object Pop23Transform : (List<SettingConfig>) -> List<SettingConfig> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> {
        // An empty or single-entry stack is returned as is. For example, [A, B, C] gives [A, B].
        return (stack.takeIf { it.size > 1 } ?: return stack).dropLast(1)
    }
}
