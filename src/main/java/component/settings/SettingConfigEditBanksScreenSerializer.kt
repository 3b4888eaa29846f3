/*
 * Gives a serializer for the EditBanksScreen singleton, built on kotlinx.serialization's internal
 * ObjectSerializer, which the suppressions above make callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.EditBanksScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigEditBanksScreenSerializer : Function0<KSerializer<EditBanksScreen>> {
    /**
     * Deserializing with this serializer returns the one EditBanksScreen object.
     */
    override operator fun invoke(): KSerializer<EditBanksScreen> = ObjectSerializer ("component.settings.DefaultSettingsRootComponent.SettingConfig.EditBanksScreen",
        EditBanksScreen,
        emptyArray()
    )
}
