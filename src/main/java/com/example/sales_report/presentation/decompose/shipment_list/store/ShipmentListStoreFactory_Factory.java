/*
 * Supplies ShipmentListStoreFactory instances for dependency injection from two providers, an
 * MVIKotlin StoreFactory and a DataStoreHelper. get reads both providers and passes the results to
 * newInstance, which calls the constructor, so each get builds a new object. The static create and
 * newInstance build this factory or the store factory directly.
 */
package com.example.sales_report.presentation.decompose.shipment_list.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class ShipmentListStoreFactory_Factory implements Factory<ShipmentListStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public ShipmentListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public ShipmentListStoreFactory get() {
    // Both providers are queried on each call, StoreFactory first and then DataStoreHelper, so an
    // exception from either stops construction before the constructor runs.
    return newInstance(storeFactoryProvider.get(), dataStoreHelperProvider.get());
  }

  public static ShipmentListStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new ShipmentListStoreFactory_Factory(storeFactoryProvider, dataStoreHelperProvider);
  }

  public static ShipmentListStoreFactory newInstance(StoreFactory storeFactory,
      DataStoreHelper dataStoreHelper) {
    return new ShipmentListStoreFactory(storeFactory, dataStoreHelper);
  }
}
