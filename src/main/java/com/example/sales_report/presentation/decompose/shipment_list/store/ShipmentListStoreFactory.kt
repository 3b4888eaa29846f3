/*
 * A shipment-list store built on MVIKotlin. The bootstrapper produces Actions, the executor turns
 * each one into a matching Msg, and the pure reducer folds each Msg into a new immutable State.
 * Every state change starts as an Action from the bootstrapper: it sets the test invoices between
 * Loading and Loaded, then keeps following the stored available bonus.
 */
package com.example.sales_report.presentation.decompose.shipment_list.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.example.sales_report.presentation.model.getTestInvoiceListMany
import datastore.DataStoreHelper
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Each create call builds a separate store, with its own state and its own bootstrapper run.
 */
class ShipmentListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dataStoreHelper: DataStoreHelper,
) {
    /**
     * Starts with a zero bonus, an empty list and the Initial screen state; the bootstrapper fills
     * them in.
     */
    fun create(): ShipmentListStore =
        object : ShipmentListStore,
            Store<ShipmentListStore.Intent, ShipmentListStore.State, ShipmentListStore.Label> by storeFactory.create(
                name = "ShipmentListStore",
                initialState = ShipmentListStore.State(
                    availableBonus = 0.0,
                    shipmentList = persistentListOf(),
                    screenState = ShipmentListStore.State.ScreenState.Initial,
                ),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl,
            ) {}

    /**
     * The shipments come from the test invoices of TestDataModel, the only source of invoices the
     * sales report has; the bonus follows the stored available bonus.
     */
    private inner class BootstrapperImpl : CoroutineBootstrapper<ShipmentListStore.Action>() {
        override fun invoke() {
            // These three dispatches run one after another before invoke returns, so the list is
            // already in state when screenState becomes Loaded.
            dispatch(ShipmentListStore.Action.UpdateScreenState(ShipmentListStore.State.ScreenState.Loading))
            dispatch(ShipmentListStore.Action.UpdateInvoiceList(getTestInvoiceListMany()))
            dispatch(ShipmentListStore.Action.UpdateScreenState(ShipmentListStore.State.ScreenState.Loaded))
            // The bonus keeps flowing after invoke returns, for as long as the bootstrapper's
            // scope lives. Each emitted value replaces the last, so 0.0 stays only until the first
            // one arrives.
            scope.launch {
                dataStoreHelper.getAvailableBonus().collect { bonus ->
                    dispatch(ShipmentListStore.Action.UpdateAvailableBonus(bonus))
                }
            }
        }
    }

    private class ExecutorImpl :
        CoroutineExecutor<ShipmentListStore.Intent, ShipmentListStore.Action, ShipmentListStore.State, ShipmentListStore.Msg, ShipmentListStore.Label>() {
        override fun executeIntent(intent: ShipmentListStore.Intent) {
        }

        override fun executeAction(action: ShipmentListStore.Action) {
            // Each Action becomes the Msg of the same name, with its value passed on unchanged.
            when (action) {
                is ShipmentListStore.Action.UpdateAvailableBonus ->
                    dispatch(ShipmentListStore.Msg.UpdateAvailableBonus(action.bonus))

                is ShipmentListStore.Action.UpdateInvoiceList ->
                    dispatch(ShipmentListStore.Msg.UpdateInvoiceList(action.invoiceList))

                is ShipmentListStore.Action.UpdateScreenState ->
                    dispatch(ShipmentListStore.Msg.UpdateScreenState(action.screenState))
            }
        }
    }

    private object ReducerImpl : Reducer<ShipmentListStore.State, ShipmentListStore.Msg> {
        /**
         * Each Msg replaces one field through copy and keeps the rest; for example,
         * UpdateScreenState(Loaded) on State(0.0, list, Loading) gives State(0.0, list, Loaded).
         */
        override fun ShipmentListStore.State.reduce(msg: ShipmentListStore.Msg): ShipmentListStore.State =
            when (msg) {
                is ShipmentListStore.Msg.UpdateAvailableBonus -> copy(availableBonus = msg.bonus)
                is ShipmentListStore.Msg.UpdateInvoiceList -> copy(shipmentList = msg.invoiceList)
                is ShipmentListStore.Msg.UpdateScreenState -> copy(screenState = msg.screenState)
            }
    }
}
