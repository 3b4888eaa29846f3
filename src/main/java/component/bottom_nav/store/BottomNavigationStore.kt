/*
 * Declares the contract of the bottom navigation store. The UI sends Intents, reads State, and
 * receives Labels as one-off navigation events. Tab selection, bar and sheet visibility, dialogs,
 * loading errors, unviewed counters and the user role all sit in one State object, so the bar
 * renders from a single value.
 */
package component.bottom_nav.store

import com.arkivanov.mvikotlin.core.store.Store

import component.bottom_nav.model.Tab

interface BottomNavigationStore : Store<BottomNavigationStore.Intent, BottomNavigationStore.State, BottomNavigationStore.Label> {

    sealed interface Intent {
        data class OnItemClick(val item: Tab) : Intent
        data class OnShowBottomBar(val isBottomBarVisible: Boolean) : Intent
        data object OnBottomSheetClick : Intent
        data object OnAddSaleClick : Intent
        data object OnDismissDialog : Intent
        data object OnClickAlertDialog : Intent
        data object DismissErrorDialog : Intent
        data object CheckDocuments : Intent
        data object NavigateDocumentsScreen : Intent
        data object CancelDocumentsDialogClick : Intent
    }

    /**
     * Labels are one-shot events that the store publishes outward. Each names a tab switch or a
     * screen to open, not state to keep.
     */
    sealed interface Label {
        data class OnItemClick(val item: Tab) : Label
        data object NavigateWithdrawScreen : Label
        data object OnAddSaleClick : Label
        data object NavigateDocumentsScreen : Label
    }

    data class State(
        val checkedItem: Tab,
        val bottomBarVisible: Boolean,
        val showBottomSheet: Boolean,
        val showDocumentsDialog: Boolean,
        val showProgress: Boolean,
        val loadingError: Boolean,
        val isNetworkError: Boolean,
        val countersState: CounterValues,
        val userRole: UserRole,
        val showDialog: Boolean
    ) {
        /**
         * Holds how many unviewed items each group has, as the count badges use them.
         */
        data class CounterValues(
            val newTaskCount: Int,
            val newTransactionCount: Int,
            val newMaterialsNewsCount: Int
        ) {
            companion object {
                /**
                 * All three counters start at zero until the stored unviewed items are first
                 * counted.
                 */
                fun default() = CounterValues(
                    newTaskCount = 0,
                    newTransactionCount = 0,
                    newMaterialsNewsCount = 0
                )
            }
        }

        sealed class UserRole {
            data object SalesRepresentative : UserRole()
            data object Seller : UserRole()
        }
    }
}
