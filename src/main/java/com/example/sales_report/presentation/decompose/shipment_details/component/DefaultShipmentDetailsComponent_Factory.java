/*
 * Builds DefaultShipmentDetailsComponent objects from one injected dependency plus values the
 * caller supplies. The store factory comes from a Provider, while the shipment, back-navigation
 * callback and ComponentContext are passed to get on each call. get combines the two and forwards
 * them to newInstance, which runs the constructor. create is a static way to wrap a provider in
 * this factory.
 */
package com.example.sales_report.presentation.decompose.shipment_details.component;

import com.arkivanov.decompose.ComponentContext;
import com.example.sales_report.presentation.decompose.shipment_details.store.ShipmentDetailsStoreFactory;
import com.example.sales_report.presentation.model.TestInvoice;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultShipmentDetailsComponent_Factory {
  private final Provider<ShipmentDetailsStoreFactory> storeFactoryProvider;

  public DefaultShipmentDetailsComponent_Factory(
      Provider<ShipmentDetailsStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public DefaultShipmentDetailsComponent get(TestInvoice shipment,
      Function0<Unit> navigateBack, ComponentContext componentContext) {
    // The provider is queried once per component built, so whether components share a
    // ShipmentDetailsStoreFactory depends on how that Provider is scoped.
    return newInstance(storeFactoryProvider.get(), shipment, navigateBack, componentContext);
  }

  public static DefaultShipmentDetailsComponent_Factory create(
      Provider<ShipmentDetailsStoreFactory> storeFactoryProvider) {
    return new DefaultShipmentDetailsComponent_Factory(storeFactoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a store factory; arguments
   * reach the constructor in the same order.
   */
  public static DefaultShipmentDetailsComponent newInstance(ShipmentDetailsStoreFactory storeFactory,
      TestInvoice shipment, Function0<Unit> navigateBack,
      ComponentContext componentContext) {
    return new DefaultShipmentDetailsComponent(storeFactory, shipment, navigateBack, componentContext);
  }
}
