/*
 * Supplies the kotlinx serializer for the PinCodeEnter singleton; the suppression lets this file
 * reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object PinCodeEnterSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.PinCodeEnter> {
    /**
     * Decoding returns the same PinCodeEnter instance, and the empty array attaches no class
     * annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.PinCodeEnter> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.PinCodeEnter",
            DefaultAuthComponent.AuthConfig.PinCodeEnter,
            arrayOf(),
        )
}
