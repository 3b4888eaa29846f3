/*
 * Gives the kotlinx.serialization serializer for ProfileScreen, wrapping that object in the
 * internal ObjectSerializer the file-level suppressions permit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.ProfileScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigProfileScreenSerializer : Function0<KSerializer<ProfileScreen>> {
    /**
     * Decoding returns the ProfileScreen object itself rather than a new instance.
     */
    override operator fun invoke(): KSerializer<ProfileScreen> = ObjectSerializer ("component.settings.DefaultSettingsRootComponent.SettingConfig.ProfileScreen",
        ProfileScreen,
        emptyArray()
    )
}
