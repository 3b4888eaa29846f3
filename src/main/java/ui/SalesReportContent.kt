/*
 * Picks the screen for the sales report component's current stack entry and hands that screen the
 * child's own component.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation

import com.example.sales_report.presentation.ui.shipment_details.ShipmentDetailsScreen
import com.example.sales_report.presentation.ui.shipment_list.ShipmentListScreen
import component.sales_report.SalesReportRootComponent

/**
 * Renders the sales report stack: the shipment list and one shipment's details. It uses the
 * same fade-plus-scale transition as the root stack.
 */
@Composable
fun SalesReportContent(
    modifier: Modifier = Modifier,
    component: SalesReportRootComponent
) {
    // At rest, only the top child of the stack is composed. While a transition runs, the outgoing
    // and incoming screens are composed together, so each screen must handle being shown briefly
    // during animation.
    Children(
        stack = component.stack,
        animation = stackAnimation(fade() + scale())) { child ->
        when(val instance = child.instance) {
            is SalesReportRootComponent.Child.ShipmentList -> ShipmentListScreen(component = instance.component)
            is SalesReportRootComponent.Child.ShipmentDetails -> ShipmentDetailsScreen(component = instance.component)
        }
    }
}
