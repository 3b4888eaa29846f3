/*
 * Receives the stack after and before a pop, reads each list's size and returns Unit without
 * changing any state.
 */
package component.settings

class CreateChild32PopCallback : (List<DefaultSettingsRootComponent.SettingConfig>, List<DefaultSettingsRootComponent.SettingConfig>) -> Unit {
  override fun invoke(new: List<DefaultSettingsRootComponent.SettingConfig>, old: List<DefaultSettingsRootComponent.SettingConfig>): Unit {
    new.size
    old.size
  }
}
