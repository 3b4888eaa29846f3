/*
 * Moves a configuration to the top of the stack by first removing every entry of the same class,
 * then appending it last.
 */
package component.settings

class CreateChild33BringToFrontTransform(
  private val configuration: DefaultSettingsRootComponent.SettingConfig
) : (List<DefaultSettingsRootComponent.SettingConfig>) -> List<DefaultSettingsRootComponent.SettingConfig> {
  /**
   * Matching is by runtime class, not equality, so [A, B1, C] with B2 gives [A, C, B2].
   */
  override fun invoke(stack: List<DefaultSettingsRootComponent.SettingConfig>): List<DefaultSettingsRootComponent.SettingConfig> =
    stack
      .filterNot { it::class == configuration::class }
      .plus(configuration)
}
