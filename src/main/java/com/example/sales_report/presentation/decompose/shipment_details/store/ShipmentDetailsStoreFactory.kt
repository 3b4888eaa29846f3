/*
 * Creates shipment-details stores by delegating to the injected MVIKotlin StoreFactory. The
 * initial state carries the given shipment. The bootstrapper dispatches nothing, the executor
 * ignores intents and actions, and the reducer returns its state unchanged, so the state keeps
 * that shipment.
 */
package com.example.sales_report.presentation.decompose.shipment_details.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.example.sales_report.presentation.model.TestInvoice
import javax.inject.Inject

class ShipmentDetailsStoreFactory @Inject constructor(
  private val storeFactory: StoreFactory,
) {
  /**
   * Each call builds a new store, and the anonymous object forwards every Store member to it so it
   * satisfies ShipmentDetailsStore.
   */
  fun create(shipment: TestInvoice): ShipmentDetailsStore =
    object : ShipmentDetailsStore,
      Store<ShipmentDetailsStore.Intent, ShipmentDetailsStore.State, ShipmentDetailsStore.Label> by storeFactory.create(
        name = "ShipmentDetailsStore",
        initialState = ShipmentDetailsStore.State(shipment),
        bootstrapper = BootstrapperImpl(),
        executorFactory = ::ExecutorImpl,
        reducer = ReducerImpl,
      ) {}

  private class BootstrapperImpl :
    CoroutineBootstrapper<ShipmentDetailsStore.Action>() {
    override fun invoke() {}
  }

  private class ExecutorImpl :
    CoroutineExecutor<ShipmentDetailsStore.Intent, ShipmentDetailsStore.Action, ShipmentDetailsStore.State, ShipmentDetailsStore.Msg, ShipmentDetailsStore.Label>() {
    override fun executeIntent(
      intent: ShipmentDetailsStore.Intent,
    ) {
    }

    override fun executeAction(
      action: ShipmentDetailsStore.Action,
    ) {
    }
  }

  /**
   * It has no state, so a single object serves every store.
   */
  private object ReducerImpl : Reducer<ShipmentDetailsStore.State, ShipmentDetailsStore.Msg> {
    override fun ShipmentDetailsStore.State.reduce(message: ShipmentDetailsStore.Msg): ShipmentDetailsStore.State =
      this
  }
}
