/*
 * Produces the kotlinx.serialization serializer for EditDocumentsScreen by wrapping the object in
 * the internal ObjectSerializer the suppressions expose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.EditDocumentsScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigEditDocumentsScreenSerializer : Function0<KSerializer<EditDocumentsScreen>> {
    /**
     * Holds no fields, so it encodes as an empty structure, and no class annotations are given.
     */
    override operator fun invoke(): KSerializer<EditDocumentsScreen> = ObjectSerializer ("component.settings.DefaultSettingsRootComponent.SettingConfig.EditDocumentsScreen",
        EditDocumentsScreen,
        emptyArray()
    )
}
