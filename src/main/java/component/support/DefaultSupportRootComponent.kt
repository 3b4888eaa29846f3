/*
 * Runs the support flow as a Decompose child stack that starts on the main support screen and can
 * push a form screen above it. A single StackNavigation holds the navigation state. createChild
 * turns each config into a child component and gives it callbacks. Some callbacks forward to the
 * host lambdas passed in through the assisted factory, and others edit the stack directly. The
 * configs are serializable so the stack can be saved and restored with the component's state.
 */
package component.support

import base.support.decompose.component.BaseSupportFormScreenComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.Serializable
import presentation.decompose.main_screen.component.SupportMainScreenComponent

class DefaultSupportRootComponent @AssistedInject constructor(
    private val supportMainScreenComponent: SupportMainScreenComponent.Factory,
    private val formScreenComponent: BaseSupportFormScreenComponent.Factory,
    @Assisted("showBottomBar") private val showBottomBar: (Boolean) -> Unit,
    @Assisted("navigateSettings") private val navigateSettings: () -> Unit,
    @Assisted("navigateWithdraw") private val navigateWithdraw: () -> Unit,
    @Assisted componentContext: ComponentContext,
) : SupportRootComponent, ComponentContext by componentContext {

    /**
     * This is the only channel for stack changes: the stack below reads from it, and the callbacks
     * built in createChild write to it.
     */
    private val navigation = StackNavigation<SupportConfig>()

    /**
     * Built when the component is constructed, using the root's delegated ComponentContext; with
     * handleBackButton set, a system back press pops the top entry.
     */
    override val stack: Value<ChildStack<*, SupportRootComponent.Child>> = childStack(
        source = navigation,
        serializer = SupportConfig.serializer(),
        initialConfiguration = SupportConfig.MainSupportScreen,
        handleBackButton = true,
        childFactory = ::createChild,
    )

    /**
     * childStack calls this once for each config that enters the stack; componentContext is the
     * child's own context, not the root's.
     */
    private fun createChild(config: SupportConfig, componentContext: ComponentContext): SupportRootComponent.Child {
        return when (config) {
            SupportConfig.MainSupportScreen -> SupportRootComponent.Child.SupportMainScreen(
                supportMainScreenComponent.invoke(
                    navigateSettings = { navigateSettings() },
                    navigateWithdraw = { navigateWithdraw() },
                    navigateFormScreen = {
                        // Move the form screen to the top of the stack, dropping any earlier copy
                        navigation.navigate(
                            transformer = { stack ->
                                stack.filter {
                                    // The filter matches by class, so a stack of [Main, Form]
                                    // becomes [Main, Form] again and never [Main, Form, Form].
                                    it::class != SupportConfig.FormScreen::class
                                } + SupportConfig.FormScreen
                            },
                            onComplete = { _, _ -> },
                        )
                    },
                    componentContext = componentContext,
                ),
            )

            SupportConfig.FormScreen -> SupportRootComponent.Child.FormScreen(
                formScreenComponent(
                    showBottomBar = { showBottomBar(it) },
                    navigateBack = {
                        // Pop the top entry unless it is the only one left
                        navigation.navigate(
                            transformer = { stack ->
                                if (stack.size > 1) {
                                    // For example, [Main, Form] becomes [Main].
                                    stack.dropLast(1)
                                } else {
                                    // Returning a single-entry stack unchanged keeps the stack
                                    // from becoming empty, which childStack does not accept.
                                    stack
                                }
                            },
                            onComplete = { _, _ -> },
                        )
                    },
                    componentContext = componentContext,
                ),
            )
        }
    }

    /**
     * Each config is a stack key and is serialized with the saved state, so adding a screen means
     * adding a serializable case here and a branch in createChild.
     */
    @Serializable
    sealed interface SupportConfig {
        @Serializable
        data object MainSupportScreen : SupportConfig

        @Serializable
        data object FormScreen : SupportConfig
    }

    /**
     * Dagger generates this factory; the string qualifiers tell apart the assisted parameters,
     * since two of them share the type () -> Unit.
     */
    @AssistedFactory
    interface Factory : SupportRootComponent.Factory {
        override fun invoke(
            @Assisted("showBottomBar") showBottomBar: (Boolean) -> Unit,
            @Assisted("navigateSettings") navigateSettings: () -> Unit,
            @Assisted("navigateWithdraw") navigateWithdraw: () -> Unit,
            componentContext: ComponentContext,
        ): DefaultSupportRootComponent
    }
}
