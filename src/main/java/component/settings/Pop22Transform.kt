package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

/* Drops the top entry unless it is the only one left. */
object Pop22Transform : (List<SettingConfig>) -> List<SettingConfig> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> {
        // The root entry is kept. For example, [A] stays [A] and [A, B] gives [A].
        return (stack.takeIf { it.size > 1 } ?: return stack).dropLast(1)
    }
}
