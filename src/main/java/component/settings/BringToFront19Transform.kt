package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

/* Moves the configuration to the top of the stack, removing any entry of the same class. */
class BringToFront19Transform(private val configuration: SettingConfig) : (List<SettingConfig>) -> List<SettingConfig> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> {
        // Matching is by runtime class, so entries that differ only in their fields still count as
        // duplicates.
        val result = stack.filterTo(ArrayList()) { it::class != configuration::class }
        // Added at the end, which is the top. For example, [P, Q] with P2 gives [Q, P2].
        result += configuration
        return result
    }
}
