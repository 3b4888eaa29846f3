/*
 * Stores the last configuration passed to it in a shared Kotlin reference cell.
 */
package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig
import kotlin.jvm.internal.Ref

internal class ConfigCapture(
    val ref: Ref.ObjectRef<AuthConfig>
) {
    suspend operator fun invoke(config: AuthConfig): Boolean {
        ref.element = config
        // Returns true after every capture.
        return true
    }
}
