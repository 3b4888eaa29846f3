/*
 * Provides the serializer for FaqScreen, an object, via the internal ObjectSerializer reached
 * through the suppressed visibility warnings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.FaqScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigFaqScreenSerializer : Function0<KSerializer<FaqScreen>> {
    /**
     * Decoding always yields the same FaqScreen object; no annotations are attached.
     */
    override operator fun invoke(): KSerializer<FaqScreen> = ObjectSerializer ("component.settings.DefaultSettingsRootComponent.SettingConfig.FaqScreen",
        FaqScreen,
        emptyArray()
    )
}
