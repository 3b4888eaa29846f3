/*
 * Pops the top configuration off a settings stack but never removes the last remaining entry.
 */
package component.settings

object CreateChild25PopTransform : (List<DefaultSettingsRootComponent.SettingConfig>) -> List<DefaultSettingsRootComponent.SettingConfig> {
  override fun invoke(stack: List<DefaultSettingsRootComponent.SettingConfig>): List<DefaultSettingsRootComponent.SettingConfig> =
    when {
      // Example: [A, B, C] becomes [A, B], while [A] or an empty list is returned unchanged.
      stack.size > 1 -> stack.dropLast(1)
      else -> stack
    }
}
