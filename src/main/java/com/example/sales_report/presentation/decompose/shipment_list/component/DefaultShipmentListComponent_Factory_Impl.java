/*
 * Adapts DefaultShipmentListComponent_Factory to the component's own Factory interface. invoke
 * forwards the three callbacks and the context to the delegate's get, which adds the store
 * factory. create exposes a single adapter through a Provider.
 */
package com.example.sales_report.presentation.decompose.shipment_list.component;

import com.arkivanov.decompose.ComponentContext;
import com.example.sales_report.presentation.model.TestInvoice;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultShipmentListComponent_Factory_Impl implements DefaultShipmentListComponent.Factory {
  private final DefaultShipmentListComponent_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through create.
   */
  DefaultShipmentListComponent_Factory_Impl(
      DefaultShipmentListComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultShipmentListComponent invoke(Function0<Unit> navigateSettings,
      Function0<Unit> navigateWithdraw,
      Function1<? super TestInvoice, Unit> navigateShipmentDetails,
      ComponentContext componentContext) {
    // navigateSettings and navigateWithdraw are both Function0<Unit>, so only their position keeps
    // them apart here.
    return delegateFactory.get(navigateSettings, navigateWithdraw, navigateShipmentDetails, componentContext);
  }

  public static Provider<DefaultShipmentListComponent.Factory> create(
      DefaultShipmentListComponent_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get on the returned Provider yields the
    // same object.
    return InstanceFactory.create(new DefaultShipmentListComponent_Factory_Impl(delegateFactory));
  }
}
