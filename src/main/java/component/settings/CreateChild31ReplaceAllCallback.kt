/*
 * Callback for a replace-all step that takes the new and old stacks and has an empty body.
 */
package component.settings

class CreateChild31ReplaceAllCallback : (List<DefaultSettingsRootComponent.SettingConfig>, List<DefaultSettingsRootComponent.SettingConfig>) -> Unit {
  override fun invoke(new: List<DefaultSettingsRootComponent.SettingConfig>, old: List<DefaultSettingsRootComponent.SettingConfig>): Unit {}
}
