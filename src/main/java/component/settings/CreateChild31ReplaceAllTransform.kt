/*
 * Replaces the whole settings stack with the configurations given at construction and ignores the
 * current stack.
 */
package component.settings

class CreateChild31ReplaceAllTransform(
  private val configurations: Array<out DefaultSettingsRootComponent.SettingConfig>
) : (List<DefaultSettingsRootComponent.SettingConfig>) -> List<DefaultSettingsRootComponent.SettingConfig> {
  /**
   * The result keeps array order, last element on top, and an empty array yields an empty stack.
   */
  override fun invoke(it: List<DefaultSettingsRootComponent.SettingConfig>): List<DefaultSettingsRootComponent.SettingConfig> =
    configurations.toList()
}
