/*
 * Defines the shipment-details screen contract: read-only store state, a back action, and a
 * factory that callers use to build it from a shipment, a back callback and a context.
 */
package com.example.sales_report.presentation.decompose.shipment_details.component

import com.arkivanov.decompose.ComponentContext
import com.example.sales_report.presentation.decompose.shipment_details.store.ShipmentDetailsStore
import com.example.sales_report.presentation.model.TestInvoice
import kotlinx.coroutines.flow.StateFlow

interface ShipmentDetailsComponent {

  val state: StateFlow<ShipmentDetailsStore.State>

  fun onBackClick()

  interface Factory {
    // As an operator, invoke lets callers use a factory instance like a function.
    operator fun invoke(
      shipment: TestInvoice,
      navigateBack: () -> Unit,
      componentContext: ComponentContext,
    ): ShipmentDetailsComponent
  }
}
