/*
 * Supplies the serializer for ThemeScreen through kotlinx.serialization's internal
 * ObjectSerializer, reachable here thanks to the suppressions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.ThemeScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigThemeScreenSerializer : Function0<KSerializer<ThemeScreen>> {
    /**
     * Every call yields a new serializer whose decoding gives back the same ThemeScreen object.
     */
    override operator fun invoke(): KSerializer<ThemeScreen> = ObjectSerializer ("component.settings.DefaultSettingsRootComponent.SettingConfig.ThemeScreen",
        ThemeScreen,
        emptyArray()
    )
}
