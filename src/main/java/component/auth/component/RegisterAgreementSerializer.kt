/*
 * Supplies the kotlinx serializer for the RegisterAgreement singleton; the suppression lets this
 * file reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object RegisterAgreementSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.RegisterAgreement> {
    /**
     * Decoding returns the same RegisterAgreement instance, and the empty array attaches no class
     * annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.RegisterAgreement> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.RegisterAgreement",
            DefaultAuthComponent.AuthConfig.RegisterAgreement,
            arrayOf(),
        )
}
