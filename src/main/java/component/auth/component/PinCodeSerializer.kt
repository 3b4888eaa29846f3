/*
 * Supplies the kotlinx serializer for the PinCode singleton; the suppression lets this file reach
 * the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object PinCodeSerializer : () -> KSerializer<DefaultAuthComponent.AuthConfig.PinCode> {
    /**
     * Decoding returns the same PinCode instance, and the empty array attaches no class
     * annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.PinCode> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.PinCode",
            DefaultAuthComponent.AuthConfig.PinCode,
            arrayOf(),
        )
}
