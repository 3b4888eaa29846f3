/*
 * Contract for the shipment list screen: observable state plus three click callbacks. Its Factory
 * lets a parent supply navigation lambdas and the component context when it creates a child.
 */
package com.example.sales_report.presentation.decompose.shipment_list.component

import com.arkivanov.decompose.ComponentContext
import com.example.sales_report.presentation.decompose.shipment_list.store.ShipmentListStore
import com.example.sales_report.presentation.model.TestInvoice
import kotlinx.coroutines.flow.StateFlow

interface ShipmentListComponent {

    /**
     * Exposes ShipmentListStore.State directly as the UI model.
     */
    val state: StateFlow<ShipmentListStore.State>

    fun onSettingsClick()

    fun onWithdrawClick()

    fun onShipmentClick(shipment: TestInvoice)

    interface Factory {

        operator fun invoke(
            navigateSettings: () -> Unit,
            navigateWithdraw: () -> Unit,
            navigateShipmentDetails: (TestInvoice) -> Unit,
            componentContext: ComponentContext,
        ): ShipmentListComponent
    }
}
