package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

/* Moves the configuration to the top of the stack, removing any entry of the same class. */
class BringToFront14Transform(private val configuration: SettingConfig) : (List<SettingConfig>) -> List<SettingConfig> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> {
        // Entries are matched by runtime class, not equality, so any same-class entry is dropped.
        val result = stack.filterTo(ArrayList()) { it::class != configuration::class }
        // Appended last, so it becomes the top. For example, [A, B1, C] with B2 gives [A, C, B2],
        // and an empty stack gives [B2].
        result += configuration
        return result
    }
}
