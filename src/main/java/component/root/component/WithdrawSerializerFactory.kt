/*
 * Builds a new kotlinx ObjectSerializer on each call for the Withdraw config singleton, using its
 * qualified serial name and no class annotations; the suppression permits this internal class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.root.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object WithdrawSerializerFactory : () -> KSerializer<Any> { override fun invoke(): KSerializer<Any> = ObjectSerializer("component.root.component.DefaultRootComponent.Config.Withdraw", DefaultRootComponent.Config.Withdraw, arrayOf()) }
