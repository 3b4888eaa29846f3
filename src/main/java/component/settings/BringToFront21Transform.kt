package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

/* Moves the configuration to the top of the stack, removing any entry of the same class. */
class BringToFront21Transform(private val configuration: SettingConfig) : (List<SettingConfig>) -> List<SettingConfig> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> {
        // Removes every entry whose class equals the configuration's, not just equal entries.
        val result = stack.filterTo(ArrayList()) { it::class != configuration::class }
        // The last position is the top. For example, [M, N] with M2 gives [N, M2].
        result += configuration
        return result
    }
}
