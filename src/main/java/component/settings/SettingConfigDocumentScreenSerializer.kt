/*
 * Returns a kotlinx.serialization serializer for DocumentScreen, reaching the library-internal
 * ObjectSerializer through the suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.DocumentScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigDocumentScreenSerializer : Function0<KSerializer<DocumentScreen>> {
    /**
     * Built afresh per call, with the fully qualified nested name and an empty annotation array.
     */
    override operator fun invoke(): KSerializer<DocumentScreen> = ObjectSerializer(
        "component.settings.DefaultSettingsRootComponent.SettingConfig.DocumentScreen",
        DocumentScreen,
        emptyArray()
    )
}
