/*
 * Defines the root navigation contract: an observable stack of active children, one wrapper per
 * screen component, and a factory building the root from a data store helper and a component
 * context.
 */
package component.root.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import component.auth.component.AuthComponent
import component.bottom_nav.component.BottomNavigationComponent
import component.profile.ProfileRootComponent
import component.receipt_scan.ReceiptScanRootComponent
import component.settings.SettingsRootComponent
import component.withdraw.WithdrawRootComponent
import datastore.DataStoreHelperImpl
import presentation.decompose.task_description.root.TaskDescriptionRootComponent

interface RootComponent {

    /**
     * Observable child stack; the configuration type is a wildcard, so callers see only Child
     * instances.
     */
    val stack: Value<ChildStack<*, Child>>

    /**
     * Each subtype holds one screen's component; consumers tell screens apart by which subtype a
     * child is.
     */
    interface Child {

        class TaskDescription(val component: TaskDescriptionRootComponent) : Child
        class Auth(val component: AuthComponent) : Child
        class BottomNavigation(val component: BottomNavigationComponent) : Child
        class Profile(val component: ProfileRootComponent) : Child
        class Settings(val component: SettingsRootComponent) : Child
        class Withdraw(val component: WithdrawRootComponent) : Child
        class ReceiptScan(val component: ReceiptScanRootComponent) : Child
    }

    /**
     * Called like a function: factory(dataStoreHelperImpl, componentContext) returns a
     * RootComponent.
     */
    interface Factory {
        operator fun invoke(
            dataStoreHelperImpl: DataStoreHelperImpl,
            componentContext: ComponentContext
        ): RootComponent
    }
}
