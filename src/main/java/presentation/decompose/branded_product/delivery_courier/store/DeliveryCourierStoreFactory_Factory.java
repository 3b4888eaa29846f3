/*
 * Supplies DeliveryCourierStoreFactory objects for dependency injection. Each time get() runs, it
 * reads a StoreFactory and a DataStoreHelper from their providers and passes them to the
 * constructor through newInstance. The static create and newInstance methods let callers build
 * either the provider-backed factory or the store factory directly.
 */
package presentation.decompose.branded_product.delivery_courier.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class DeliveryCourierStoreFactory_Factory implements Factory<DeliveryCourierStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public DeliveryCourierStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public DeliveryCourierStoreFactory get() {
    // A new DeliveryCourierStoreFactory is constructed on every call, even when the providers
    // return shared dependencies.
    return newInstance(storeFactoryProvider.get(), dataStoreHelperProvider.get());
  }

  public static DeliveryCourierStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new DeliveryCourierStoreFactory_Factory(storeFactoryProvider, dataStoreHelperProvider);
  }

  public static DeliveryCourierStoreFactory newInstance(StoreFactory storeFactory,
      DataStoreHelper dataStoreHelper) {
    return new DeliveryCourierStoreFactory(storeFactory, dataStoreHelper);
  }
}
