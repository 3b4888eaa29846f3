/*
 * Adapts DefaultShipmentDetailsComponent_Factory to the component's own Factory interface, so
 * callers depend on that interface and not on the concrete factory.
 */
package com.example.sales_report.presentation.decompose.shipment_details.component;

import com.arkivanov.decompose.ComponentContext;
import com.example.sales_report.presentation.model.TestInvoice;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Exposes the factory through the component's Factory interface. Callers invoke it with shipment,
 * navigateBack and context.
 */
public final class DefaultShipmentDetailsComponent_Factory_Impl implements DefaultShipmentDetailsComponent.Factory {
  private final DefaultShipmentDetailsComponent_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains the adapter through
   * create.
   */
  DefaultShipmentDetailsComponent_Factory_Impl(
      DefaultShipmentDetailsComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultShipmentDetailsComponent invoke(TestInvoice shipment,
      Function0<Unit> navigateBack, ComponentContext componentContext) {
    // Arguments pass through unchanged and in the same order; the delegate supplies the store
    // factory from its provider.
    return delegateFactory.get(shipment, navigateBack, componentContext);
  }

  public static Provider<DefaultShipmentDetailsComponent.Factory> create(
      DefaultShipmentDetailsComponent_Factory delegateFactory) {
    // InstanceFactory wraps one adapter, so the returned Provider hands back that same instance on
    // every get.
    return InstanceFactory.create(new DefaultShipmentDetailsComponent_Factory_Impl(delegateFactory));
  }
}
