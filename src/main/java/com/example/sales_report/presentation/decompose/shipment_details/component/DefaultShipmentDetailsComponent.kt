/*
 * Builds the shipment-details screen component. Dagger injects the store factory, and the caller
 * passes the shipment, a back callback and a Decompose context through the assisted factory. The
 * component delegates ComponentContext to that context and keeps one store in its instance keeper.
 * It exposes that store's state as a StateFlow, and a back click only invokes the callback.
 */
package com.example.sales_report.presentation.decompose.shipment_details.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.example.sales_report.presentation.decompose.shipment_details.store.ShipmentDetailsStore
import com.example.sales_report.presentation.decompose.shipment_details.store.ShipmentDetailsStoreFactory
import com.example.sales_report.presentation.model.TestInvoice
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class DefaultShipmentDetailsComponent @AssistedInject constructor(
  private val storeFactory: ShipmentDetailsStoreFactory,
  @Assisted("shipment") private val shipment: TestInvoice,
  @Assisted("navigateBack") private val navigateBack: () -> Unit,
  @Assisted("componentContext") componentContext: ComponentContext,
) : ShipmentDetailsComponent, ComponentContext by componentContext {

  /**
   * getStore keeps the store in the instance keeper taken from the delegated context, so the
   * lambda runs only when no store is kept yet and the existing one is reused otherwise.
   */
  private val store = instanceKeeper.getStore { storeFactory.create(shipment = shipment) }

  override val state: StateFlow<ShipmentDetailsStore.State> = store.stateFlow

  override fun onBackClick() = navigateBack()

  @AssistedFactory
  fun interface Factory : ShipmentDetailsComponent.Factory {
    override fun invoke(
      @Assisted("shipment") shipment: TestInvoice,
      @Assisted("navigateBack") navigateBack: () -> Unit,
      @Assisted("componentContext") componentContext: ComponentContext,
    ): DefaultShipmentDetailsComponent
  }
}
