/*
 * Supplies the kotlinx serializer for the RegisterEmailConfirmation singleton; the suppression
 * lets this file reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object RegisterEmailConfirmationSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.RegisterEmailConfirmation> {
    /**
     * Decoding returns the same RegisterEmailConfirmation instance, and the empty array attaches
     * no class annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.RegisterEmailConfirmation> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.RegisterEmailConfirmation",
            DefaultAuthComponent.AuthConfig.RegisterEmailConfirmation,
            arrayOf(),
        )
}
