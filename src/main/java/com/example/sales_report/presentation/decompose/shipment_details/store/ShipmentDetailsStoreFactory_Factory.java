/*
 * Supplies ShipmentDetailsStoreFactory instances for dependency injection. get pulls an MVIKotlin
 * StoreFactory from its Provider and passes it to newInstance, which calls the constructor, so
 * each get builds a new ShipmentDetailsStoreFactory. create and newInstance are static entry
 * points that build this factory or the store factory directly.
 */
package com.example.sales_report.presentation.decompose.shipment_details.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShipmentDetailsStoreFactory_Factory implements Factory<ShipmentDetailsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public ShipmentDetailsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public ShipmentDetailsStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static ShipmentDetailsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new ShipmentDetailsStoreFactory_Factory(storeFactoryProvider);
  }

  public static ShipmentDetailsStoreFactory newInstance(StoreFactory storeFactory) {
    return new ShipmentDetailsStoreFactory(storeFactory);
  }
}
