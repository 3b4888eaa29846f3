/*
 * Declares the contract for the support flow's root: an observable stack of screen children and a
 * factory that takes host callbacks plus a ComponentContext.
 */
package component.support

import base.support.decompose.component.BaseSupportFormScreenComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import presentation.decompose.main_screen.component.SupportMainScreenComponent

interface SupportRootComponent {
    val stack: Value<ChildStack<*, Child>>

    /**
     * Sealed, so a when over a child must cover both screens.
     */
    sealed interface Child {
        data class SupportMainScreen(val component: SupportMainScreenComponent) : Child

        data class FormScreen(val component: BaseSupportFormScreenComponent) : Child
    }

    interface Factory {
        /**
         * Being an operator, the factory can be called like a function: factory(...).
         */
        operator fun invoke(
            showBottomBar: (Boolean) -> Unit,
            navigateSettings: () -> Unit,
            navigateWithdraw: () -> Unit,
            componentContext: ComponentContext,
        ): SupportRootComponent
    }
}
