/*
 * Supplies the kotlinx serializer for the RegisterNameDetails singleton; the suppression lets this
 * file reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object RegisterNameDetailsSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.RegisterNameDetails> {
    /**
     * Decoding returns the same RegisterNameDetails instance, and the empty array attaches no
     * class annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.RegisterNameDetails> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.RegisterNameDetails",
            DefaultAuthComponent.AuthConfig.RegisterNameDetails,
            arrayOf(),
        )
}
