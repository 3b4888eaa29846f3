/*
 * Creates a kotlinx.serialization serializer for the MainSettingScreen singleton on top of the
 * internal ObjectSerializer that the suppressions open up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.MainSettingScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigMainSettingScreenSerializer : Function0<KSerializer<MainSettingScreen>> {
    /**
     * Named by its full nested path, with an empty class annotation array.
     */
    override operator fun invoke(): KSerializer<MainSettingScreen> = ObjectSerializer(
        "component.settings.DefaultSettingsRootComponent.SettingConfig.MainSettingScreen",
        MainSettingScreen,
        emptyArray()
    )
}
