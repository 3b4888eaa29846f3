/*
 * Runs a two-screen navigation stack for the profile area, starting on the profile screen.
 * Decompose calls createChild for each config on the stack, and it wraps a component built by one
 * of the two injected factories. The outer callbacks are handed down to those components, so most
 * of their actions leave this stack. The exception is the profile screen's code-screen action,
 * which pushes CodeScreen through the shared navigation object.
 */
package component.profile

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.Serializable
import presentation.decompose.code.component.CodeComponent
import presentation.decompose.profile.component.ProfileComponent

class DefaultProfileRootComponent @AssistedInject constructor(
    private val settingsComponent: ProfileComponent.Factory,
    private val codeComponent: CodeComponent.Factory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("navSettingScreen") private val navSettingScreen: () -> Unit,
    @Assisted("editClick") private val editClick: () -> Unit,
    @Assisted("submit") private val submit: () -> Unit,
    @Assisted componentContext: ComponentContext,
) : ProfileRootComponent, ComponentContext by componentContext {

    /**
     * Sole driver of the stack below; createChild's lambdas write to it, so it must exist before
     * childStack is built.
     */
    private val navigation = StackNavigation<ProfileConfig>()

    /**
     * The serializer lets the stack's configs be saved and restored. With handleBackButton set,
     * system back first pops CodeScreen down to ProfileScreen and only passes through once one
     * entry remains.
     */
    override val stack: Value<ChildStack<*, ProfileRootComponent.Child>> = childStack(
        source = navigation,
        serializer = ProfileConfig.serializer(),
        handleBackButton = true,
        initialConfiguration = ProfileConfig.ProfileScreen,
        childFactory = ::createChild
    )

    @AssistedFactory
    interface Factory : ProfileRootComponent.Factory {
        // All four callbacks share the type () -> Unit, so these @Assisted labels, not parameter
        // order, match them to the constructor; a wrong label would silently swap callbacks.
        override fun invoke(
            componentContext: ComponentContext,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("editClick") editClick: () -> Unit,
            @Assisted("submit") submit: () -> Unit,
            @Assisted("navSettingScreen") navSettingScreen: () -> Unit
        ): DefaultProfileRootComponent
    }

    private fun createChild(
        config: ProfileConfig,
        componentContext: ComponentContext
    ): ProfileRootComponent.Child {
        return when (config) {
            ProfileConfig.ProfileScreen -> ProfileRootComponent.Child.Profile(
                settingsComponent(
                    { navBackStack() },
                    { editClick() },
                    { submit() },
                    { navigation.bringToFront(ProfileConfig.CodeScreen) },
                    componentContext
                )
            )

            ProfileConfig.CodeScreen -> ProfileRootComponent.Child.CodeScreen(
                codeComponent(
                    componentContext = componentContext,
                    navigateBack = { navBackStack() },
                    navSettingScreen = { navSettingScreen() }
                )
            )
        }
    }

    @Serializable
    sealed interface ProfileConfig {
        @Serializable
        data object CodeScreen : ProfileConfig

        @Serializable
        data object ProfileScreen : ProfileConfig
    }
}
