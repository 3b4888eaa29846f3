/*
 * Supplies the kotlinx serializer for the AuthSupport singleton; the suppression lets this file
 * reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object AuthSupportSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.AuthSupport> {
    /**
     * Decoding returns the same AuthSupport instance, and the empty array attaches no class
     * annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.AuthSupport> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.AuthSupport",
            DefaultAuthComponent.AuthConfig.AuthSupport,
            arrayOf(),
        )
}
