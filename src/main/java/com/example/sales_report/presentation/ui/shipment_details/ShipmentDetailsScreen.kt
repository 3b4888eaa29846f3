/*
 * Shows the details of one shipment from the state held in a ShipmentDetailsComponent.
 * ShipmentDetailsScreen collects that state and draws a back-button app bar that reports clicks to
 * the component. Below it sits a scrolling card with the shipment number, followed by each
 * shipment item separated by dividers.
 */
package com.example.sales_report.presentation.ui.shipment_details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import base.AppBarWithBackButton
import com.example.sales_report.R
import com.example.sales_report.presentation.decompose.shipment_details.component.ShipmentDetailsComponent
import com.example.sales_report.presentation.ui.shipment_details.components.SkuListItem
import com.example.sales_report.presentation.ui.shipment_list.components.ShipmentPrimaryText
import ui_component.CardWithBorder

@Composable
internal fun ShipmentDetailsScreen(
    modifier: Modifier = Modifier,
    component: ShipmentDetailsComponent
) {
    // collectAsState recomposes the screen each time the component emits new state, so the number
    // and item list below always reflect the latest shipment.
    val state by component.state.collectAsState()

    val title = stringResource(R.string.view_shipment)

    // The status bar inset is applied first, then 16dp on every side, so content clears the status
    // bar and keeps its margin.
    Column(
        modifier = modifier
            .statusBarsPadding()
            .padding(16.dp)
            .fillMaxSize()
    ) {

        AppBarWithBackButton(
            navigateBack = component::onBackClick,
            title = title
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Only the card and the trailing spacer scroll; the app bar above stays fixed.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

            CardWithBorder {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp, top = 20.dp, bottom = 24.dp)
                ) {

                    ShipmentPrimaryText(
                        text = state.shipment.number,
                        fontWeight = FontWeight.W500
                    )

                    Spacer(modifier = Modifier.height(40.dp))

                    // The index is needed to spot the last item; with an empty list, only the
                    // number and its 40dp spacer appear.
                    state.shipment.itemList.forEachIndexed { i, item ->

                        SkuListItem(shipmentItem = item)

                        Spacer(modifier = Modifier.height(16.dp))

                        // Divider only between items, not after the last one
                        if (i != state.shipment.itemList.lastIndex) {

                            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                            Spacer(modifier = Modifier.height(20.dp))
                        }
                    }
                }
            }

            // This adds blank space after the card at the end of the scrolled content.
            Spacer(modifier = Modifier.height(76.dp))
        }
    }
}
