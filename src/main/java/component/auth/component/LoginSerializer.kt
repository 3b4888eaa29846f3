/*
 * Supplies the kotlinx serializer for the Login singleton; the suppression lets this file reach
 * the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object LoginSerializer : () -> KSerializer<DefaultAuthComponent.AuthConfig.Login> {
    /**
     * Decoding returns the same Login instance, and the empty array attaches no class annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.Login> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.Login",
            DefaultAuthComponent.AuthConfig.Login,
            arrayOf(),
        )
}
