/*
 * Builds a kotlinx ObjectSerializer for the Auth config singleton, with its qualified serial name
 * and no class annotations; the suppression permits using this internal library class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package component.root.component

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object AuthSerializerFactory : () -> KSerializer<Any> { override fun invoke(): KSerializer<Any> = ObjectSerializer("component.root.component.DefaultRootComponent.Config.Auth", DefaultRootComponent.Config.Auth, arrayOf()) }
