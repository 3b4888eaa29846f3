/*
 * Defines the contract for a bottom-navigation screen built with Decompose. It exposes a child
 * stack whose entries each wrap one section's root component, plus a read-only StateFlow of store
 * state. Callbacks carry tab clicks, the add-sale action, alert and error dialog events and
 * bottom-sheet clicks. A Factory builds the component from a context, outward navigation lambdas
 * and a starting option.
 */
package component.bottom_nav.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import component.bottom_nav.model.Tab
import component.bottom_nav.store.BottomNavigationStore
import component.news_materials.NewsRootComponent
import component.sales_report.SalesReportRootComponent
import component.support.SupportRootComponent
import component.task.TaskRootComponent
import component.transactions.TransactionsRootComponent
import kotlinx.coroutines.flow.StateFlow
import model.BottomNavigationOption
import presentation.model.TaskDescriptionParams

interface BottomNavigationComponent {
    /**
     * The star projection leaves the stack's configuration type unspecified; callers see only the
     * Child wrappers.
     */
    val stack: Value<ChildStack<*, Child>>
    val state: StateFlow<BottomNavigationStore.State>

    fun onTabClick(tab: Tab)

    fun onAddSaleClick()
    fun onClickAlertDialog()
    fun onDismissAlertDialog()
    fun onNegativeDialogClick()
    fun onPositiveDialogClick()
    fun onDismissErrorDialog()
    fun onBottomSheetClick()
    fun onTaskScreen(tab: Tab)

    /**
     * Being sealed, Child lets rendering code switch over all five wrappers exhaustively.
     */
    sealed interface Child {

        class Task(val component: TaskRootComponent) : Child

        class Transaction(val component: TransactionsRootComponent) : Child

        class News(val component: NewsRootComponent) : Child

        class Support(val component: SupportRootComponent) : Child

        class SalesReport(val component: SalesReportRootComponent) : Child

    }

    interface Factory {
        /**
         * The factory returns the concrete DefaultBottomNavigationComponent rather than this
         * interface, and the starting screen is a BottomNavigationOption, not a Tab.
         */
        operator fun invoke(
            componentContext: ComponentContext,
            navTaskDescription: (TaskDescriptionParams) -> Unit,
            navAddSale: () -> Unit,
            navigateSettingScreenComponent: () -> Unit,
            navigateDocumentsScreen: () -> Unit,
            navWithdrawScreen: () -> Unit,
            initialScreen: BottomNavigationOption
        ): DefaultBottomNavigationComponent
    }
}
