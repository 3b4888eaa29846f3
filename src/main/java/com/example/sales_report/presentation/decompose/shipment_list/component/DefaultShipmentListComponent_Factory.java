/*
 * Builds DefaultShipmentListComponent objects by combining an injected ShipmentListStoreFactory
 * with three navigation callbacks and a ComponentContext that the caller passes to get. get
 * fetches the store factory from its Provider on each call, then hands all five values to
 * newInstance, which calls the constructor. create wraps a provider in this factory.
 */
package com.example.sales_report.presentation.decompose.shipment_list.component;

import com.arkivanov.decompose.ComponentContext;
import com.example.sales_report.presentation.decompose.shipment_list.store.ShipmentListStoreFactory;
import com.example.sales_report.presentation.model.TestInvoice;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultShipmentListComponent_Factory {
  /**
   * Held as a Provider, so a store factory is fetched only when get builds a component, not when
   * this factory is made.
   */
  private final Provider<ShipmentListStoreFactory> storeFactoryProvider;

  public DefaultShipmentListComponent_Factory(
      Provider<ShipmentListStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public DefaultShipmentListComponent get(Function0<Unit> navigateSettings,
      Function0<Unit> navigateWithdraw,
      Function1<? super TestInvoice, Unit> navigateShipmentDetails,
      ComponentContext componentContext) {
    // Argument order must match the constructor: store factory, navigateSettings,
    // navigateWithdraw, navigateShipmentDetails, context. The two Function0 callbacks share a type,
    // so swapping them compiles but swaps the actions.
    return newInstance(storeFactoryProvider.get(), navigateSettings, navigateWithdraw, navigateShipmentDetails, componentContext);
  }

  public static DefaultShipmentListComponent_Factory create(
      Provider<ShipmentListStoreFactory> storeFactoryProvider) {
    return new DefaultShipmentListComponent_Factory(storeFactoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a ShipmentListStoreFactory;
   * the constructor receives the same five values in the same order.
   */
  public static DefaultShipmentListComponent newInstance(ShipmentListStoreFactory storeFactory,
      Function0<Unit> navigateSettings, Function0<Unit> navigateWithdraw,
      Function1<? super TestInvoice, Unit> navigateShipmentDetails,
      ComponentContext componentContext) {
    return new DefaultShipmentListComponent(storeFactory, navigateSettings, navigateWithdraw, navigateShipmentDetails, componentContext);
  }
}
