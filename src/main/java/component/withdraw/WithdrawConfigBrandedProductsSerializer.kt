/*
 * Supplies a kotlinx.serialization serializer for the BrandedProducts object, using its full class
 * name as serial name and no class annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.withdraw

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// ObjectSerializer is internal to kotlinx.serialization, hence the file-level suppression
internal object WithdrawConfigBrandedProductsSerializer :
    () -> KSerializer<Any> by {
        /**
         * Each invocation builds a fresh serializer.
         */
        ObjectSerializer(
            "component.withdraw.DefaultWithdrawRootComponent.WithdrawConfig.BrandedProducts",
            DefaultWithdrawRootComponent.WithdrawConfig.BrandedProducts,
            arrayOf()
        )
    }
