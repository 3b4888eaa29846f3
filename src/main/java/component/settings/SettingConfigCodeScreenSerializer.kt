/*
 * Provides a serializer for the CodeScreen object using the internal ObjectSerializer that the
 * file-level suppressions allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.CodeScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigCodeScreenSerializer : Function0<KSerializer<CodeScreen>> {
    /**
     * Every call returns a new serializer; decoding yields the same CodeScreen instance.
     */
    override operator fun invoke(): KSerializer<CodeScreen> = ObjectSerializer ("component.settings.DefaultSettingsRootComponent.SettingConfig.CodeScreen",
        CodeScreen,
        emptyArray()
    )
}
