/*
 * A completion hook over the previous and resulting stacks that takes no action and returns Unit.
 */
package component.settings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CreateChild6BringToFront2 : Lambda<Unit>(2),
    Function2<List<DefaultSettingsRootComponent.SettingConfig>, List<DefaultSettingsRootComponent.SettingConfig>, Unit> {
    override fun invoke(
        p1: List<DefaultSettingsRootComponent.SettingConfig>,
        p2: List<DefaultSettingsRootComponent.SettingConfig>
    ) = Unit
}
