/*
 * Draws the shipment list screen from a component's state flow. It shows a header with a shadow
 * and rounded bottom corners, holding a title, settings and withdrawal actions and the available
 * bonus. Below the header, the content switches on the screen state. The state is collected once
 * and read for the bonus, the screen state and the shipment list. Clicks are passed to the
 * component rather than handled here.
 */
package com.example.sales_report.presentation.ui.shipment_list

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import base.LoadingScreen

import com.example.sales_report.R
import com.example.sales_report.presentation.decompose.shipment_list.component.ShipmentListComponent
import com.example.sales_report.presentation.decompose.shipment_list.store.ShipmentListStore
import com.example.sales_report.presentation.ui.shipment_list.components.EmptyListScreen
import com.example.sales_report.presentation.ui.shipment_list.components.ShipmentList

import shadow.customShadow

import theme.roboto

import ui_component.TransactionFirstTitle

@Composable
fun ShipmentListScreen(
    modifier: Modifier = Modifier,
    component: ShipmentListComponent
) {
    // collectAsState subscribes to the component's state, so each new state value recomposes this
    // screen and every branch below reads that same snapshot.
    val state = component.state.collectAsState()
    // The system dark-theme flag is read during composition and passed to customShadow, so
    // switching the system theme recomposes the header shadow.
    val isDark = isSystemInDarkTheme()
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .customShadow(customColor = isDark)
                .background(
                    MaterialTheme.colorScheme.primary,
                    RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both callbacks only forward to the component, and the bonus is narrowed with toInt
            // before display.
            TransactionFirstTitle(
                textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = roboto,
                    lineHeight = 20.sp
                ),
                onClick = {
                    component.onSettingsClick()
                },
                onClickOnWithdrawal = {
                    component.onWithdrawClick()
                },
                available = state.value.availableBonus.toInt()
            )
            Spacer(modifier = modifier.height(20.dp))
        }
        when (state.value.screenState) {
            ShipmentListStore.State.ScreenState.Loading -> {
                LoadingScreen()
            }

            ShipmentListStore.State.ScreenState.Loaded -> {
                // The emptiness check runs only once loading has finished, so an empty list during
                // Loading still shows the spinner rather than the empty placeholder.
                if (state.value.shipmentList.isEmpty()) {
                    EmptyListScreen(
                        firstText = stringResource(R.string.no_shipments),
                        secondText = stringResource(R.string.perhaps_was_not)
                    )
                } else {
                    // The list receives the whole component rather than the list, so it reads
                    // shipments and sends item events through the component itself.
                    ShipmentList(
                        component = component
                    )
                }
            }

            ShipmentListStore.State.ScreenState.Error -> {

            }

            else -> {

            }
        }
    }
}
