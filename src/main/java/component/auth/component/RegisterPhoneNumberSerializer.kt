/*
 * Supplies the kotlinx serializer for the RegisterPhoneNumber singleton; the suppression lets this
 * file reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object RegisterPhoneNumberSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.RegisterPhoneNumber> {
    /**
     * Decoding returns the same RegisterPhoneNumber instance, and the empty array attaches no
     * class annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.RegisterPhoneNumber> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.RegisterPhoneNumber",
            DefaultAuthComponent.AuthConfig.RegisterPhoneNumber,
            arrayOf(),
        )
}
