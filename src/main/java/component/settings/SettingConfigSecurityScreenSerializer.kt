/*
 * Provides a serializer for the SecurityScreen singleton, built with the library-internal
 * ObjectSerializer that the suppressed warnings allow this file to call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.SecurityScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigSecurityScreenSerializer : Function0<KSerializer<SecurityScreen>> {
    /**
     * Serial name is the full nested path of the type; annotations are empty.
     */
    override operator fun invoke(): KSerializer<SecurityScreen> = ObjectSerializer ("component.settings.DefaultSettingsRootComponent.SettingConfig.SecurityScreen",
        SecurityScreen,
        emptyArray()
    )
}
