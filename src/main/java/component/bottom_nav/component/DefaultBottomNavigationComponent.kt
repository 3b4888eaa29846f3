/*
 * Hosts the bottom navigation screen: a Decompose child stack of five tab configurations, driven
 * by an MVIKotlin store that is kept in the instance keeper. UI events and child callbacks become
 * store intents. The label collector started in init turns store labels into stack moves or calls
 * to the outer navigation callbacks. Settings and task description requests from the tabs go
 * straight to the outer callbacks. Withdraw requests go to the store as CheckDocuments instead, so
 * the outer withdraw and documents callbacks run only when the store emits the matching label.
 */
package component.bottom_nav.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import component.bottom_nav.model.Tab
import component.bottom_nav.store.BottomNavigationStore
import component.bottom_nav.store.BottomNavigationStoreFactory
import component.news_materials.NewsRootComponent
import component.sales_report.SalesReportRootComponent
import component.support.SupportRootComponent
import component.task.TaskRootComponent
import component.transactions.TransactionsRootComponent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import model.BottomNavigationOption
import presentation.model.TaskDescriptionParams
import util.componentScope

/**
 * The assisted lambdas and initialScreen come from Factory and are matched to these parameters by
 * their string keys. The other factories are injected and build one root component per tab.
 */
class DefaultBottomNavigationComponent @AssistedInject constructor(
    private val bottomNavigationStoreFactory: BottomNavigationStoreFactory,
    private val taskMainScreenComponent: TaskRootComponent.Factory,
    private val transactionsRootComponent: TransactionsRootComponent.Factory,
    private val supportRootComponent: SupportRootComponent.Factory,
    private val newsRootComponent: NewsRootComponent.Factory,
    private val salesReportRootComponent: SalesReportRootComponent.Factory,
    @Assisted("navAddSale") private val navigateAddSaleComponent: () -> Unit,
    @Assisted("navTaskDescription") private val navigateTaskDescriptionRootComponent: (params: TaskDescriptionParams) -> Unit,
    @Assisted("onSettingScreen") private val navigateSettingScreenComponent: () -> Unit,
    @Assisted("onDocumentsScreen") private val navigateDocumentsScreen: () -> Unit,
    @Assisted("onWithdrawScreen") private val navigateWithdrawScreen: () -> Unit,
    @Assisted("initialScreen") private val initialScreen: BottomNavigationOption,
    @Assisted componentContext: ComponentContext,
) : BottomNavigationComponent, ComponentContext by componentContext {

    /**
     * Serializable so that the child stack can save and restore its configurations. Each entry is
     * a data object, so two configs are equal exactly when they are the same tab, which the list
     * transforms below depend on.
     */
    @Serializable
    sealed interface BottomNavConfig {

        @Serializable
        data object Task : BottomNavConfig

        @Serializable
        data object Transaction : BottomNavConfig

        @Serializable
        data object News : BottomNavConfig

        @Serializable
        data object SalesReport : BottomNavConfig

        @Serializable
        data object Support : BottomNavConfig
    }

    /**
     * The only source of the child stack. The label collector and the Transaction child's
     * onTaskScreen both push through it.
     */
    private val selectionNavigation = StackNavigation<BottomNavConfig>()

    /**
     * Scope that runs the label collector launched in init.
     */
    private val scope = componentScope()

    /**
     * getStore builds the store once and keeps it in instanceKeeper across recreation of this
     * component, so initialScreen only matters the first time it is created.
     */
    private val store =
        instanceKeeper.getStore {
            bottomNavigationStoreFactory.create(initialScreen)
        }

    /**
     * Only the task list and transactions screens can be the starting tab. Because the when has no
     * else, any new BottomNavigationOption subtype needs a branch here.
     */
    private val defaultBottomNavConfig: BottomNavConfig = when (initialScreen) {
        is BottomNavigationOption.TaskListScreenInitial -> BottomNavConfig.Task
        is BottomNavigationOption.TransactionsScreenInitial -> BottomNavConfig.Transaction
    }

    /**
     * initialConfiguration is used only when there is no saved stack to restore. With
     * handleBackButton set, back pops the top tab and returns to the tab shown before it, as long
     * as more than one entry is in the stack.
     */
    override val stack: Value<ChildStack<*, BottomNavigationComponent.Child>> =
        childStack(
            source = selectionNavigation,
            serializer = BottomNavConfig.serializer(),
            initialConfiguration = defaultBottomNavConfig,
            handleBackButton = true,
            childFactory = ::createChild,
        )

    /**
     * Exposes the store's state directly, including the bottom bar visibility that the News and
     * Support tabs set.
     */
    override val state: StateFlow<BottomNavigationStore.State>
        get() = store.stateFlow

    /**
     * Does not navigate by itself. The stack changes only after the store publishes an OnItemClick
     * label, which the collector in init handles.
     */
    override fun onTabClick(tab: Tab) {
        store.accept(BottomNavigationStore.Intent.OnItemClick(tab))
    }

    override fun onAddSaleClick() {
        store.accept(BottomNavigationStore.Intent.OnAddSaleClick)
    }

    /**
     * Sends a click for Tab.TASK whatever tab is passed in.
     */
    override fun onTaskScreen(tab: Tab) {
        store.accept(BottomNavigationStore.Intent.OnItemClick(Tab.TASK))
    }

    /**
     * The bottom sheet and dialog handlers only forward intents. Any navigation they lead to comes
     * back as a label.
     */
    override fun onBottomSheetClick() {
        store.accept(BottomNavigationStore.Intent.OnBottomSheetClick)
    }

    override fun onNegativeDialogClick() {
        store.accept(BottomNavigationStore.Intent.CancelDocumentsDialogClick)
    }

    /**
     * Confirming the documents dialog asks the store to go to documents. navigateDocumentsScreen
     * is called only when the NavigateDocumentsScreen label comes back.
     */
    override fun onPositiveDialogClick() {
        store.accept(BottomNavigationStore.Intent.NavigateDocumentsScreen)
    }

    override fun onDismissErrorDialog() {
        store.accept(BottomNavigationStore.Intent.DismissErrorDialog)
    }

    override fun onClickAlertDialog() {
        store.accept(BottomNavigationStore.Intent.OnClickAlertDialog)
    }

    override fun onDismissAlertDialog() {
        store.accept(BottomNavigationStore.Intent.OnDismissDialog)
    }

    /**
     * Called by childStack for each configuration that needs a component, with that child's own
     * context. The lambdas capture store, so events from a child re-enter the same intent and
     * label pipeline.
     */
    private fun createChild(config: BottomNavConfig, componentContext: ComponentContext) =
        when (config) {
            is BottomNavConfig.Task -> {
                // Task description and settings requests leave this component directly. Withdraw
                // first goes through the store's CheckDocuments intent.
                BottomNavigationComponent.Child.Task(
                    taskMainScreenComponent.invoke(
                        navigateTaskDescriptionRootComponent = { screen ->
                            navigateTaskDescriptionRootComponent(screen)
                        },
                        navigateSettings = { navigateSettingScreenComponent() },
                        navigateWithdraw = { store.accept(BottomNavigationStore.Intent.CheckDocuments) },
                        componentContext = componentContext,
                    )
                )
            }

            is BottomNavConfig.Transaction -> {
                // onTaskScreen changes the stack without sending an intent, so the store gets no
                // click for this switch. configs - Task removes the existing Task entry before it
                // is appended again, for example [Task, Transaction] becomes [Transaction, Task].
                BottomNavigationComponent.Child.Transaction(
                    transactionsRootComponent.invoke(
                        onTaskScreen = {
                            // Moves the task tab to the top of the stack
                            selectionNavigation.navigate(
                                { configs -> configs - BottomNavConfig.Task + BottomNavConfig.Task },
                                onComplete = { _, _ -> },
                            )
                        },
                        onSettingsScreenClick = { navigateSettingScreenComponent() },
                        onWithdrawalScreenClick = { store.accept(BottomNavigationStore.Intent.CheckDocuments) },
                        onSaleScreenClick = { navigateAddSaleComponent() },
                        componentContext = componentContext,
                    )
                )
            }

            is BottomNavConfig.News -> {
                // hideAndShowBottomBar is forwarded to the store, so bottom bar visibility is held in
                // store state rather than in this component.
                BottomNavigationComponent.Child.News(
                    newsRootComponent.invoke(
                        onSettingsScreenClick = { navigateSettingScreenComponent() },
                        onWithdrawScreenClick = { store.accept(BottomNavigationStore.Intent.CheckDocuments) },
                        navBackStack = {},
                        navAnswersComponent = {},
                        hideAndShowBottomBar = { showBottomBar ->
                            store.accept(BottomNavigationStore.Intent.OnShowBottomBar(showBottomBar))
                        },
                        componentContext = componentContext,
                    )
                )
            }

            is BottomNavConfig.Support -> {
                // Bottom bar visibility is routed through the store in the same way as for the
                // News tab.
                BottomNavigationComponent.Child.Support(
                    supportRootComponent.invoke(
                        showBottomBar = { showBottomBar ->
                            store.accept(BottomNavigationStore.Intent.OnShowBottomBar(showBottomBar))
                        },
                        navigateSettings = { navigateSettingScreenComponent() },
                        navigateWithdraw = { store.accept(BottomNavigationStore.Intent.CheckDocuments) },
                        componentContext = componentContext,
                    )
                )
            }

            is BottomNavConfig.SalesReport -> {
                // Only settings and withdraw are wired for this tab, with withdraw going through
                // CheckDocuments like the others.
                BottomNavigationComponent.Child.SalesReport(
                    salesReportRootComponent.invoke(
                        navigateSettings = { navigateSettingScreenComponent() },
                        navigateWithdraw = { store.accept(BottomNavigationStore.Intent.CheckDocuments) },
                        componentContext = componentContext,
                    )
                )
            }
        }

    /**
     * Property initializers run in text order before this block, so store, stack and scope all
     * exist when the collector starts.
     */
    init {
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    // Each tab is brought to the front, dropping any earlier entry of the same class
                    is BottomNavigationStore.Label.OnItemClick -> {
                        when (label.item) {
                            Tab.TASK -> {
                                // For example, [Transaction, Task, News] is filtered to
                                // [Transaction, News], and then Task is appended to give
                                // [Transaction, News, Task]. Because each tab's entry is removed
                                // before it is added, the stack holds each tab at most once and
                                // never more than five entries.
                                selectionNavigation.navigate(
                                    transformer = { configs ->
                                        configs.filter { config -> config::class != BottomNavConfig.Task::class } +
                                                BottomNavConfig.Task
                                    },
                                    onComplete = { _, _ -> },
                                )
                            }

                            // Same pattern as for Task. Re-clicking the tab that is already on top
                            // leaves the stack unchanged in content.
                            Tab.TRANSACTION -> {
                                selectionNavigation.navigate(
                                    transformer = { configs ->
                                        configs.filter { config -> config::class != BottomNavConfig.Transaction::class } +
                                                BottomNavConfig.Transaction
                                    },
                                    onComplete = { _, _ -> },
                                )
                            }

                            // Same removal-then-append pattern for News. onComplete is a no-op
                            // here and in the other branches.
                            Tab.NEWS -> {
                                selectionNavigation.navigate(
                                    transformer = { configs ->
                                        configs.filter { config -> config::class != BottomNavConfig.News::class } + BottomNavConfig.News
                                    },
                                    onComplete = { _, _ -> },
                                )
                            }

                            // Brings Support to the top, keeping the order of the other tabs.
                            Tab.SUPPORT -> {
                                selectionNavigation.navigate(
                                    transformer = { configs ->
                                        configs.filter { config -> config::class != BottomNavConfig.Support::class } + BottomNavConfig.Support
                                    },
                                    onComplete = { _, _ -> },
                                )
                            }

                            // Brings SalesReport to the top in the same way.
                            Tab.SALES_REPORT -> {
                                selectionNavigation.navigate(
                                    transformer = { configs ->
                                        configs.filter { config -> config::class != BottomNavConfig.SalesReport::class } + BottomNavConfig.SalesReport
                                    },
                                    onComplete = { _, _ -> },
                                )
                            }

                            else -> Unit
                        }
                    }

                    is BottomNavigationStore.Label.NavigateDocumentsScreen -> navigateDocumentsScreen()
                    is BottomNavigationStore.Label.NavigateWithdrawScreen -> navigateWithdrawScreen()
                    is BottomNavigationStore.Label.OnAddSaleClick -> navigateAddSaleComponent()
                    else -> Unit
                }
            }
        }
    }

    @AssistedFactory
    interface Factory : BottomNavigationComponent.Factory {
        override fun invoke(
            componentContext: ComponentContext,
            @Assisted("navTaskDescription") navTaskDescription: (params: TaskDescriptionParams) -> Unit,
            @Assisted("navAddSale") navAddSale: () -> Unit,
            @Assisted("onSettingScreen") navigateSettingScreenComponent: () -> Unit,
            @Assisted("onDocumentsScreen") navigateDocumentsScreen: () -> Unit,
            @Assisted("onWithdrawScreen") navWithdrawScreen: () -> Unit,
            @Assisted("initialScreen") initialScreen: BottomNavigationOption,
        ): DefaultBottomNavigationComponent
    }
}
