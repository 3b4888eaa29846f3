/*
 * Describes a Decompose root that exposes a stack of shipment list or shipment details children,
 * built by a factory from two navigation callbacks and a component context.
 */
package component.sales_report

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.example.sales_report.presentation.decompose.shipment_details.component.ShipmentDetailsComponent
import com.example.sales_report.presentation.decompose.shipment_list.component.ShipmentListComponent

interface SalesReportRootComponent {
    /**
     * Observable child stack, whose active entry is the screen currently shown.
     */
    val stack: Value<ChildStack<*, Child>>

    sealed interface Child {
        class ShipmentList(
            val component: ShipmentListComponent
        ) : Child

        class ShipmentDetails(
            val component: ShipmentDetailsComponent
        ) : Child
    }

    interface Factory {
        /**
         * Settings and withdraw are not children here, so the caller handles those moves through
         * the callbacks.
         */
        operator fun invoke(
            navigateSettings: () -> Unit,
            navigateWithdraw: () -> Unit,
            componentContext: ComponentContext
        ): SalesReportRootComponent
    }
}
