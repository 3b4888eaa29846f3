/*
 * Builds a small support flow as a Decompose child stack with two screens: a main screen and a
 * form screen. Each serializable config is turned into a child by createChild, which uses the
 * injected factories. The main screen either leaves the flow through the parent's callback or
 * pushes the form screen. The form screen pops itself. Every stack change goes through the single
 * navigation object, and instances come from the assisted factory at the end.
 */
package presentation.decompose.support.root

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
import presentation.decompose.support.main_screen.component.AuthSupportMainScreenComponent

/**
 * Delegating ComponentContext to the passed context gives this component the lifecycle, state
 * saving and back handling that childStack below depends on.
 */
class DefaultAuthSupportRootComponent @AssistedInject constructor(
    private val authSupportMainScreenComponent: AuthSupportMainScreenComponent.Factory,
    private val baseSupportFormScreenComponent: BaseSupportFormScreenComponent.Factory,
    @Assisted("onBackClick") private val onBackClicked: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : AuthSupportRootComponent, ComponentContext by componentContext {

    /**
     * The only source of stack changes; both children's callbacks route their push and pop through
     * it.
     */
    private val navigation = StackNavigation<AuthSupportRootConfig>()

    /**
     * Starts at the main screen. handleBackButton lets system back pop the top entry when more
     * than one exists, and the serializer lets the configs be saved and restored.
     */
    override val stack: Value<ChildStack<*, AuthSupportRootComponent.Child>> =
        childStack(
            source = navigation,
            serializer = AuthSupportRootConfig.serializer(),
            initialConfiguration = AuthSupportRootConfig.AuthSupportMainScreen,
            handleBackButton = true,
            childFactory = ::createChild,
        )

    private fun createChild(
        config: AuthSupportRootConfig,
        componentContext: ComponentContext,
    ): AuthSupportRootComponent.Child =
        when (config) {
            // The main screen's back goes straight to the parent callback, not the stack. Opening
            // the form drops any existing form entry before appending one: [Main] becomes [Main,
            // Form], and calling it again on [Main, Form] still yields [Main, Form], so form
            // entries never pile up.
            AuthSupportRootConfig.AuthSupportMainScreen ->
                AuthSupportRootComponent.Child.AuthSupportMainScreen(
                    component = authSupportMainScreenComponent.create(
                        navigateBack = { onBackClicked() },
                        navigateFormScreen = {
                            navigation.navigate(
                                transformer = { stack ->
                                    stack.filter { it.javaClass != AuthSupportRootConfig.AuthSupportFormScreen::class.java } +
                                            AuthSupportRootConfig.AuthSupportFormScreen
                                },
                                onComplete = { _, _ -> }
                            )
                        },
                        componentContext = componentContext
                    )
                )

            // Form back pops the top entry, so [Main, Form] becomes [Main]. A one-entry stack is
            // left as is so it is never emptied. showBottomBar does nothing here.
            AuthSupportRootConfig.AuthSupportFormScreen ->
                AuthSupportRootComponent.Child.AuthSupportFormScreen(
                    component = baseSupportFormScreenComponent.invoke(
                        showBottomBar = { },
                        navigateBack = {
                            navigation.navigate(
                                transformer = { stack ->
                                    if (stack.size > 1) stack.dropLast(1) else stack
                                },
                                onComplete = { newStack, oldStack ->
                                    newStack.size
                                    oldStack.size
                                }
                            )
                        },
                        componentContext = componentContext
                    )
                )
        }

    @AssistedFactory
    interface Factory : AuthSupportRootComponent.Factory {
        override operator fun invoke(
            @Assisted("onBackClick") onBackClick: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultAuthSupportRootComponent
    }

    @Serializable
    private sealed interface AuthSupportRootConfig {
        @Serializable
        data object AuthSupportMainScreen : AuthSupportRootConfig

        @Serializable
        data object AuthSupportFormScreen : AuthSupportRootConfig
    }
}
