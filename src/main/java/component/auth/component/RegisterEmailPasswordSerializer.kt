/*
 * Supplies the kotlinx serializer for the RegisterEmailPassword singleton; the suppression lets
 * this file reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object RegisterEmailPasswordSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.RegisterEmailPassword> {
    /**
     * Decoding returns the same RegisterEmailPassword instance, and the empty array attaches no
     * class annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.RegisterEmailPassword> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.RegisterEmailPassword",
            DefaultAuthComponent.AuthConfig.RegisterEmailPassword,
            arrayOf(),
        )
}
