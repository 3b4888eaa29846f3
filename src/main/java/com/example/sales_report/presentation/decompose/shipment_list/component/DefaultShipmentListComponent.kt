/*
 * Ties the shipment list screen to its MVIKotlin store and to navigation callbacks handed in by
 * the parent. The store is kept in the instance keeper, and its state is exposed as a StateFlow
 * for the UI to collect. Click handlers never reach the store; each one only invokes the matching
 * injected lambda. Dagger's assisted injection supplies the store factory from the graph, while
 * callers pass the lambdas and context through Factory.
 */
package com.example.sales_report.presentation.decompose.shipment_list.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.example.sales_report.presentation.decompose.shipment_list.store.ShipmentListStore
import com.example.sales_report.presentation.decompose.shipment_list.store.ShipmentListStoreFactory
import com.example.sales_report.presentation.model.TestInvoice
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

internal class DefaultShipmentListComponent @AssistedInject constructor(
    private val storeFactory: ShipmentListStoreFactory,
    @Assisted("navigateSettings") private val navigateSettings: () -> Unit,
    @Assisted("navigateWithdraw") private val navigateWithdraw: () -> Unit,
    @Assisted("navigateShipmentDetails") private val navigateShipmentDetails: (TestInvoice) -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : ShipmentListComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so storeFactory.create() runs only when no
     * retained store exists yet, and the store is disposed when that keeper is destroyed.
     */
    private val store = instanceKeeper.getStore { storeFactory.create() }

    /**
     * Built from the retained store, so collectors see its current state and every later update.
     */
    override val state: StateFlow<ShipmentListStore.State> = store.stateFlow

    override fun onSettingsClick() = navigateSettings()

    override fun onWithdrawClick() = navigateWithdraw()

    override fun onShipmentClick(shipment: TestInvoice) = navigateShipmentDetails(shipment)

    @AssistedFactory
    interface Factory : ShipmentListComponent.Factory {

        override operator fun invoke(
            @Assisted("navigateSettings") navigateSettings: () -> Unit,
            @Assisted("navigateWithdraw") navigateWithdraw: () -> Unit,
            @Assisted("navigateShipmentDetails") navigateShipmentDetails: (TestInvoice) -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultShipmentListComponent
    }
}
