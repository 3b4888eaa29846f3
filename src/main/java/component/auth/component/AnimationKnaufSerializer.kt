/*
 * Supplies the kotlinx serializer for the AnimationKnauf singleton; the suppression lets this file
 * reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object AnimationKnaufSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.AnimationKnauf> {
    /**
     * Decoding returns the same AnimationKnauf instance, and the empty array attaches no class
     * annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.AnimationKnauf> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.AnimationKnauf",
            DefaultAuthComponent.AuthConfig.AnimationKnauf,
            arrayOf(),
        )
}
