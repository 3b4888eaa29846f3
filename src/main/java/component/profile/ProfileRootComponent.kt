/*
 * Defines the profile root contract: an observable stack holding one of two screen wrappers, and a
 * factory that takes a component context and four navigation callbacks.
 */
package component.profile

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import presentation.decompose.code.component.CodeComponent
import presentation.decompose.profile.component.ProfileComponent

interface ProfileRootComponent {
    val stack: Value<ChildStack<*, Child>>

    interface Factory {
        operator fun invoke(
            componentContext: ComponentContext,
            navBackStack: () -> Unit,
            editClick: () -> Unit,
            submit: () -> Unit,
            navSettingScreen: () -> Unit,
        ): ProfileRootComponent
    }

    /**
     * Each child carries its screen's component, so a UI can match on the type and render that
     * component.
     */
    sealed interface Child {
        class Profile(val component: ProfileComponent) : Child
        class CodeScreen(val component: CodeComponent) : Child
    }
}
