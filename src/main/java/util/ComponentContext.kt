/*
 * Creates a main-thread coroutine scope that is cancelled when the Decompose component's lifecycle
 * is destroyed.
 */
package util

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

fun ComponentContext.componentScope(): CoroutineScope {
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    // A component that is already destroyed gets a scope cancelled at once, so nothing launched in
    // it runs.
    if (lifecycle.state == Lifecycle.State.DESTROYED) {
        scope.cancel()
    } else {
        lifecycle.subscribe(
            callbacks = object : Lifecycle.Callbacks {
                override fun onDestroy() {
                    scope.cancel()
                }
            }
        )
    }

    return scope
}
