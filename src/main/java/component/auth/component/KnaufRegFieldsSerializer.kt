/*
 * Supplies the kotlinx serializer for the KnaufRegFields singleton; the suppression lets this file
 * reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object KnaufRegFieldsSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.KnaufRegFields> {
    /**
     * Decoding returns the same KnaufRegFields instance, and the empty array attaches no class
     * annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.KnaufRegFields> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.KnaufRegFields",
            DefaultAuthComponent.AuthConfig.KnaufRegFields,
            arrayOf(),
        )
}
