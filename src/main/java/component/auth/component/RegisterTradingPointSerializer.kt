/*
 * Supplies the kotlinx serializer for the RegisterTradingPoint singleton; the suppression lets
 * this file reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.auth.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object RegisterTradingPointSerializer :
    () -> KSerializer<DefaultAuthComponent.AuthConfig.RegisterTradingPoint> {
    /**
     * Decoding returns the same RegisterTradingPoint instance, and the empty array attaches no
     * class annotations.
     */
    override fun invoke(): KSerializer<DefaultAuthComponent.AuthConfig.RegisterTradingPoint> =
        ObjectSerializer(
            "component.auth.component.DefaultAuthComponent.AuthConfig.RegisterTradingPoint",
            DefaultAuthComponent.AuthConfig.RegisterTradingPoint,
            arrayOf(),
        )
}
