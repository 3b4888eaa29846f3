/*
 * Defines the MVIKotlin store contract for shipment details, whose state holds only the shipment.
 * Intent, Label, Action and Msg are sealed, so their subtypes must live in this module's package.
 */
package com.example.sales_report.presentation.decompose.shipment_details.store

import com.arkivanov.mvikotlin.core.store.Store
import com.example.sales_report.presentation.model.TestInvoice

interface ShipmentDetailsStore :
  Store<ShipmentDetailsStore.Intent, ShipmentDetailsStore.State, ShipmentDetailsStore.Label> {

  data class State(
    val shipment: TestInvoice,
  )

  sealed interface Intent
  sealed interface Label
  sealed interface Action
  sealed interface Msg
}
