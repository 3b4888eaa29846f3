/*
 * Supplies the kotlinx serializer for the PassRecovery singleton; the suppression lets this file
 * reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object PassRecoverySerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.PassRecovery> {
    /**
     * Decoding returns the same PassRecovery instance, and the empty array attaches no class
     * annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.PassRecovery> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.PassRecovery",
            DefaultAuthComponent.AuthConfig.PassRecovery,
            arrayOf(),
        )
}
