package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

/* Drops the top entry unless it is the only one left. */
object Pop15Transform : (List<SettingConfig>) -> List<SettingConfig> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> {
        // An empty or one-entry stack is returned as the same instance. For example, [A, B] gives
        // [A].
        return (stack.takeIf { it.size > 1 } ?: return stack).dropLast(1)
    }
}
