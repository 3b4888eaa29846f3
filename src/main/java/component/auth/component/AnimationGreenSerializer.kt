/*
 * Supplies the kotlinx serializer for the AnimationGreen singleton; the suppression lets this file
 * reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object AnimationGreenSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.AnimationGreen> {
    /**
     * Decoding returns the same AnimationGreen instance, and the empty array attaches no class
     * annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.AnimationGreen> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.AnimationGreen",
            DefaultAuthComponent.AuthConfig.AnimationGreen,
            arrayOf(),
        )
}
