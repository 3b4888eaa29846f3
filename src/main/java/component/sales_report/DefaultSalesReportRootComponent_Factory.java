/*
 * Creates a DefaultSalesReportRootComponent from shipment-list and shipment-detail factories,
 * resolved from injected providers, plus two navigation callbacks and a context passed per call.
 * get fetches both factories and calls the static newInstance, which alone calls the constructor.
 * The Impl class here drives get from its invoke.
 */
package component.sales_report;

import com.arkivanov.decompose.ComponentContext;
import com.example.sales_report.presentation.decompose.shipment_details.component.ShipmentDetailsComponent;
import com.example.sales_report.presentation.decompose.shipment_list.component.ShipmentListComponent;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultSalesReportRootComponent_Factory {
  /**
   * Supplies the ShipmentListComponent.Factory, passed first to the constructor.
   */
  private final Provider<ShipmentListComponent.Factory> shipmentListComponentProvider;

  /**
   * Supplies the ShipmentDetailsComponent.Factory, passed second to the constructor.
   */
  private final Provider<ShipmentDetailsComponent.Factory> shipmentDetailsComponentProvider;

  public DefaultSalesReportRootComponent_Factory(
      Provider<ShipmentListComponent.Factory> shipmentListComponentProvider,
      Provider<ShipmentDetailsComponent.Factory> shipmentDetailsComponentProvider) {
    this.shipmentListComponentProvider = shipmentListComponentProvider;
    this.shipmentDetailsComponentProvider = shipmentDetailsComponentProvider;
  }

  /**
   * Both callbacks are Function0<Unit>, so swapping navigateSettings and navigateWithdraw
   * would still compile. Their order must match newInstance.
   */
  public DefaultSalesReportRootComponent get(Function0<Unit> navigateSettings, Function0<Unit> navigateWithdraw,
      ComponentContext componentContext) {
    // Both providers are asked for a factory each time, so nothing is resolved until a component
    // is requested.
    return newInstance(shipmentListComponentProvider.get(), shipmentDetailsComponentProvider.get(), navigateSettings, navigateWithdraw, componentContext);
  }

  /**
   * Static entry point that only wraps the two providers; the constructor is public too, so either
   * route yields an equivalent factory.
   */
  public static DefaultSalesReportRootComponent_Factory create(
      Provider<ShipmentListComponent.Factory> shipmentListComponentProvider,
      Provider<ShipmentDetailsComponent.Factory> shipmentDetailsComponentProvider) {
    return new DefaultSalesReportRootComponent_Factory(shipmentListComponentProvider, shipmentDetailsComponentProvider);
  }

  public static DefaultSalesReportRootComponent newInstance(
      ShipmentListComponent.Factory shipmentListComponentFactory,
      ShipmentDetailsComponent.Factory shipmentDetailsComponentFactory, Function0<Unit> navigateSettings,
          Function0<Unit> navigateWithdraw,
      ComponentContext componentContext) {
    // The argument order is navigateSettings, then navigateWithdraw, then the context, which must
    // match the component's constructor.
    return new DefaultSalesReportRootComponent(shipmentListComponentFactory, shipmentDetailsComponentFactory, navigateSettings,navigateWithdraw, componentContext);
  }
}
