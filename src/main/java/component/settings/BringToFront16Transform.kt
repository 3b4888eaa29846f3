package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig

/* Moves the configuration to the top of the stack, removing any entry of the same class. */
class BringToFront16Transform(private val configuration: SettingConfig) : (List<SettingConfig>) -> List<SettingConfig> {
    override fun invoke(stack: List<SettingConfig>): List<SettingConfig> {
        // Same-class entries are removed whatever their contents, so at most one remains
        // afterwards.
        val result = stack.filterTo(ArrayList()) { it::class != configuration::class }
        // The last element is the top. For example, [X1, Y] with X2 gives [Y, X2].
        result += configuration
        return result
    }
}
