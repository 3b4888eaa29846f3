/*
 * Supplies a kotlinx.serialization serializer for the City object, named by its full class name,
 * with no class annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.withdraw

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// ObjectSerializer is internal to kotlinx.serialization, hence the file-level suppression
internal object WithdrawConfigCitySerializer : () -> KSerializer<Any> by {
    /**
     * Each invocation builds a fresh serializer.
     */
    ObjectSerializer(
        "component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig.City",
        DefaultWithdrawRootComponent.WithdrawConfig.City,
        arrayOf()
    )
}
