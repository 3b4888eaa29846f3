package ui

import component.bottom_nav.model.Tab
import component.bottom_nav.store.BottomNavigationStore

/**
 * The role is fixed at construction; a role change needs a new instance to reroute clicks.
 */
internal class FabClickAction(
    private val userRole: BottomNavigationStore.State.UserRole,
    private val onClick: (Tab) -> Unit,
    private val onClickFab: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Sales representatives open the sales report; every other role gets the FAB action.
        if (userRole == BottomNavigationStore.State.UserRole.SalesRepresentative) {
            onClick(Tab.SALES_REPORT)
        } else {
            onClickFab()
        }
    }
}
