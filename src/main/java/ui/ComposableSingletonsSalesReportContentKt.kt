/*
 * Renders the SalesReportRootComponent's active child. A ShipmentList child shows
 * ShipmentListScreen and a ShipmentDetails child shows ShipmentDetailsScreen, each receiving that
 * child's component.
 */
package ui

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child
import com.example.sales_report.presentation.ui.shipment_details.ShipmentDetailsScreen
import com.example.sales_report.presentation.ui.shipment_list.ShipmentListScreen
import component.sales_report.SalesReportRootComponent

object `ComposableSingletons$SalesReportContentKt` {
  /**
   * Only the child instance is read, so the configuration type stays star-projected. Other
   * children fall through to an empty else.
   */
  internal val lambda_1: @Composable (Child.Created<*, out SalesReportRootComponent.Child>) -> Unit =
      {
        it: Child.Created<*, out SalesReportRootComponent.Child> ->
        when (val instance = it.instance) {
          is SalesReportRootComponent.Child.ShipmentList -> ShipmentListScreen(
            component = instance.component
          )
          is SalesReportRootComponent.Child.ShipmentDetails -> ShipmentDetailsScreen(
            component = instance.component
          )
          else -> {}
        }
      }
}
