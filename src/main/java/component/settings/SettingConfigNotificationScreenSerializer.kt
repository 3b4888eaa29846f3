/*
 * Supplies the serializer for NotificationScreen by passing the object to kotlinx.serialization's
 * internal ObjectSerializer, which the file suppressions make callable here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.NotificationScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigNotificationScreenSerializer :
    Function0<KSerializer<NotificationScreen>> {
    /**
     * Encodes as an empty structure and decodes back to the one NotificationScreen instance.
     */
    override operator fun invoke(): KSerializer<NotificationScreen> = ObjectSerializer(
        "component.settings.DefaultSettingsRootComponent.SettingConfig.NotificationScreen",
        NotificationScreen,
        emptyArray()
    )
}
