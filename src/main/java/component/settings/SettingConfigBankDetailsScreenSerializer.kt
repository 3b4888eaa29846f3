/*
 * Supplies a kotlinx.serialization serializer for the BankDetailsScreen singleton through the
 * library's internal ObjectSerializer, which the suppressed visibility warnings make reachable
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.BankDetailsScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Serializers
internal object SettingConfigBankDetailsScreenSerializer : Function0<KSerializer<BankDetailsScreen>> {
    /**
     * Serial name is the full nested path; no class annotations are passed.
     */
    override operator fun invoke(): KSerializer<BankDetailsScreen> = ObjectSerializer ("component.settings.DefaultSettingsRootComponent.SettingConfig.BankDetailsScreen",
        BankDetailsScreen,
        emptyArray()
    )
}
