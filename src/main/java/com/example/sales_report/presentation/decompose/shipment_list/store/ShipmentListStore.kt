/*
 * Declares the shipment list store's contract: the state holds the available bonus, the invoice
 * list and a screen phase. Action and Msg each describe the updates to those three fields. The
 * list uses ImmutableList, so state copies cannot be changed after they are emitted.
 */
package com.example.sales_report.presentation.decompose.shipment_list.store

import com.arkivanov.mvikotlin.core.store.Store
import com.example.sales_report.presentation.model.TestInvoice
import kotlinx.collections.immutable.ImmutableList

interface ShipmentListStore :
    Store<ShipmentListStore.Intent, ShipmentListStore.State, ShipmentListStore.Label> {

    sealed interface Intent

    data class State(
        val availableBonus: Double,
        val shipmentList: ImmutableList<TestInvoice>,
        val screenState: ScreenState,
    ) {

        /**
         * Sealed with object cases, so a when over ScreenState must cover Initial, Loading, Loaded
         * and Error and needs no else branch.
         */
        sealed class ScreenState {
            data object Initial : ScreenState()
            data object Loading : ScreenState()
            data object Loaded : ScreenState()
            data object Error : ScreenState()
        }
    }

    sealed interface Label

    /**
     * Action and Msg both have three cases with matching payloads, one for each State field:
     * UpdateAvailableBonus for availableBonus, UpdateInvoiceList for shipmentList and
     * UpdateScreenState for screenState.
     */
    sealed interface Action {
        data class UpdateAvailableBonus(val bonus: Double) : Action
        data class UpdateInvoiceList(val invoiceList: ImmutableList<TestInvoice>) : Action
        data class UpdateScreenState(val screenState: State.ScreenState) : Action
    }

    sealed interface Msg {
        data class UpdateAvailableBonus(val bonus: Double) : Msg
        data class UpdateInvoiceList(val invoiceList: ImmutableList<TestInvoice>) : Msg
        data class UpdateScreenState(val screenState: State.ScreenState) : Msg
    }
}
