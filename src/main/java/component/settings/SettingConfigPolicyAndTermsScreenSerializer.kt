/*
 * Returns a serializer for the PolicyAndTermsScreen object, using the internal ObjectSerializer of
 * kotlinx.serialization that the suppressions make visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.settings

import component.settings.DefaultSettingsRootComponent.SettingConfig.PolicyAndTermsScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SettingConfigPolicyAndTermsScreenSerializer :
    Function0<KSerializer<PolicyAndTermsScreen>> {
    /**
     * Each call constructs a new serializer with the full nested serial name and no annotations.
     */
    override operator fun invoke(): KSerializer<PolicyAndTermsScreen> = ObjectSerializer(
        "component.settings.DefaultSettingsRootComponent.SettingConfig.PolicyAndTermsScreen",
        PolicyAndTermsScreen,
        emptyArray()
    )
}
