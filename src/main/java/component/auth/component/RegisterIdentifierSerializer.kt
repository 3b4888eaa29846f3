/*
 * Supplies the kotlinx serializer for the RegisterIdentifier singleton; the suppression lets this
 * file reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object RegisterIdentifierSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.RegisterIdentifier> {
    /**
     * Decoding returns the same RegisterIdentifier instance, and the empty array attaches no class
     * annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.RegisterIdentifier> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.RegisterIdentifier",
            DefaultAuthComponent.AuthConfig.RegisterIdentifier,
            arrayOf(),
        )
}
