/*
 * Shows the component's current shipment list as a vertically scrolling column of cards, one per
 * shipment. Data comes only from the component's state, and each tap is passed back to the
 * component with the tapped shipment, so this composable keeps no state of its own.
 */
package com.example.sales_report.presentation.ui.shipment_list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.sales_report.presentation.decompose.shipment_list.component.ShipmentListComponent

@Composable
fun ShipmentList(
    modifier: Modifier = Modifier,
    component: ShipmentListComponent,
) {
    // collectAsState subscribes to the state flow, so each new state the component emits
    // recomposes the list.
    val state by component.state.collectAsState()
    val shipmentList = state.shipmentList

    // The 88 dp bottom padding, against 16 dp elsewhere, leaves empty space below the last card so
    // it can scroll well above the bottom edge.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 88.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(shipmentList) { invoice ->
            ShipmentCard(
                shipment = invoice,
                onClick = { component.onShipmentClick(invoice) },
            )
        }
    }
}
