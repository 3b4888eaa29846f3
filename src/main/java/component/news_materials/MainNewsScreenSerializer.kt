/*
 * Builds a kotlinx.serialization serializer for the MainNewsScreen object via the internal
 * ObjectSerializer, reachable because visibility errors are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig.MainNewsScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object MainNewsScreenSerializer : () -> KSerializer<MainNewsScreen> {
    override fun invoke(): KSerializer<MainNewsScreen> {
        // Each call builds a new one; the string is its serial name.
        return ObjectSerializer(
            "component.news_materials.DefaultNewsRootComponent.NewsConfig.MainNewsScreen",
            MainNewsScreen,
            emptyArray()
        )
    }

}
