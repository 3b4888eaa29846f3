/*
 * Declares a Decompose root whose observable child stack holds either the main support screen or a
 * support form screen, each wrapping its own component, with instances built through a factory.
 */
package presentation.decompose.support.root

import base.support.decompose.component.BaseSupportFormScreenComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import presentation.decompose.support.main_screen.component.AuthSupportMainScreenComponent

interface AuthSupportRootComponent {
    /**
     * The active child of this stack is the screen currently shown.
     */
    val stack: Value<ChildStack<*, Child>>

    sealed interface Child {
        data class AuthSupportMainScreen(val component: AuthSupportMainScreenComponent) : Child
        data class AuthSupportFormScreen(val component: BaseSupportFormScreenComponent) : Child
    }

    /**
     * Callers pass the back callback and component context when creating a root.
     */
    fun interface Factory {
        operator fun invoke(
            onBackClick: () -> Unit,
            componentContext: ComponentContext
        ): AuthSupportRootComponent
    }
}
