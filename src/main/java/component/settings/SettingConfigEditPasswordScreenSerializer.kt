/*
 * Hands out a serializer for the EditPasswordScreen object, made with kotlinx.serialization's
 * internal ObjectSerializer that the file suppressions let this code use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.EditPasswordScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigEditPasswordScreenSerializer : Function0<KSerializer<EditPasswordScreen>> {
    /**
     * A fresh instance per call, keyed by the full nested type name.
     */
    override operator fun invoke(): KSerializer<EditPasswordScreen> = ObjectSerializer ("component.settings.DefaultSettingsRootComponent.SettingConfig.EditPasswordScreen",
        EditPasswordScreen,
        emptyArray()
    )
}
