/*
 * Runs the app's top-level screen stack, starting at authentication, and builds each screen by
 * turning a serializable Config into a RootComponent.Child through an injected factory. Every
 * screen gets callbacks that push, pop or replace entries on one shared StackNavigation, so every
 * move between screens passes through this class. Because Config is serializable, the stack can be
 * saved and restored. Dagger builds the class through assisted injection, which supplies the data
 * store helper and the component context at runtime.
 */
package component.root.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import component.auth.component.AuthComponent
import component.bottom_nav.component.BottomNavigationComponent
import component.receipt_scan.ReceiptScanRootComponent
import component.settings.SettingsRootComponent
import component.withdraw.WithdrawRootComponent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import datastore.DataStoreHelperImpl
import kotlinx.serialization.Serializable
import model.BottomNavigationOption
import model.SettingsNavigationOption
import presentation.decompose.task_description.root.TaskDescriptionRootComponent
import presentation.model.TaskDescriptionParams

/**
 * The six factories are only called from createChild, one for each Config case.
 */
class DefaultRootComponent @AssistedInject constructor(
    private val authComponent: AuthComponent.Factory,
    private val bottomNavigationComponent: BottomNavigationComponent.Factory,
    private val receiptScanComponent: ReceiptScanRootComponent.Factory,
    private val taskDescriptionRootComponent: TaskDescriptionRootComponent.Factory,
    private val settingsRootComponent: SettingsRootComponent.Factory,
    private val withdrawRootComponent: WithdrawRootComponent.Factory,
    @Assisted("dataStoreHelperImpl") val dataStoreHelperImpl: DataStoreHelperImpl,
    @Assisted componentContext: ComponentContext
) : RootComponent, ComponentContext by componentContext {

    /**
     * This is the only way to change the stack; every callback handed to a child closes over this
     * instance.
     */
    private val navigation = StackNavigation<Config>()
    /**
     * Decompose calls createChild for each configuration as it becomes active. With
     * handleBackButton set, system back pops the top entry.
     */
    override val stack: Value<ChildStack<*, RootComponent.Child>> = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.Auth,
        handleBackButton = true,
        childFactory = ::createChild
    )


    @Serializable
    sealed interface Config {
        @Serializable
        data object Auth : Config

        @Serializable
        data class BottomNavigation(val initialScreen: BottomNavigationOption = BottomNavigationOption.TaskListScreenInitial): Config

        @Serializable
        data object ReceiptScan : Config

        @Serializable
        data object Withdraw: Config

        @Serializable
        data class TaskDescription(val taskDescriptionParams: TaskDescriptionParams = TaskDescriptionParams()) : Config

        // BottomNavigation opens this with the main screen or the documents screen, and Withdraw
        // opens it with bank details.
        @Serializable
        data class Settings(val initialScreen: SettingsNavigationOption = SettingsNavigationOption.MainScreenInitial) : Config
    }

    @AssistedFactory
    interface Factory : RootComponent.Factory {
        override operator fun invoke(
            @Assisted("dataStoreHelperImpl") dataStoreHelperImpl: DataStoreHelperImpl,
            componentContext: ComponentContext,
        ): DefaultRootComponent
    }


    /**
     * The when is exhaustive over the sealed Config, so a new case without a branch will not
     * compile. Each branch wraps its factory's component in the matching Child type, and the
     * context it passes belongs to that child alone.
     */
    internal fun createChild(config: Config, componentContext: ComponentContext): RootComponent.Child =
        when (config) {
            Config.Auth -> RootComponent.Child.Auth(authComponent(
                componentContext, dataStoreHelperImpl) {
                // Replacing the whole stack drops Auth, so back from the main screen cannot return
                // to sign-in.
                navigation.replaceAll(Config.BottomNavigation())
            })

            is Config.BottomNavigation -> RootComponent.Child.BottomNavigation(
                bottomNavigationComponent(
                componentContext,
                { navigation.bringToFront(Config.TaskDescription(it)) },
                { navigation.bringToFront(Config.ReceiptScan) },
                { navigation.bringToFront(Config.Settings()) },
                { navigation.bringToFront(Config.Settings(SettingsNavigationOption.DocumentsScreenInitial)) },
                { navigation.bringToFront(Config.Withdraw) },
                config.initialScreen
            )
            )

            is Config.TaskDescription -> RootComponent.Child.TaskDescription(
                taskDescriptionRootComponent(
                    config.taskDescriptionParams,
                    { navigation.pop() },
                    componentContext
                )
            )

            is Config.Settings -> RootComponent.Child.Settings(settingsRootComponent(
                componentContext,
                config.initialScreen,
                { navigation.pop() },
                { navigation.replaceAll(Config.Auth) },
                { navigation.pop() }
            ))

            // Closing pops back to whichever screen brought the scan forward.
            Config.ReceiptScan -> RootComponent.Child.ReceiptScan(
                receiptScanComponent(
                { navigation.pop() },
                componentContext
            )
            )

            // On completion the whole stack is replaced by bottom navigation opened on
            // transactions, discarding the withdraw flow and everything beneath it: the withdraw
            // entry is left alone first, so an equal bottom navigation beneath is not kept.
            Config.Withdraw -> RootComponent.Child.Withdraw(withdrawRootComponent(
                { navigation.pop() },
                { navigation.bringToFront(Config.Settings(SettingsNavigationOption.BankDetailsScreenInitial)) },
                {
                    // Example: the stack [BottomNavigation(TaskList), Withdraw] becomes
                    // [Withdraw].
                    navigation.replaceAll(Config.Withdraw)
                    // Then it becomes [BottomNavigation(TransactionsScreenInitial)], a single
                    // entry.
                    navigation.replaceAll(Config.BottomNavigation(BottomNavigationOption.TransactionsScreenInitial))
                },
                componentContext
            ))
        }
}
