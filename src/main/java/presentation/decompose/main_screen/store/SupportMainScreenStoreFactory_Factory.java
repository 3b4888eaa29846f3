/*
 * Builds SupportMainScreenStoreFactory objects for Dagger from two providers, one for the
 * MVIKotlin StoreFactory and one for DataStoreHelper. create() wraps the providers, get() resolves
 * both on each call and hands them to newInstance(), which calls the constructor directly.
 */
package presentation.decompose.main_screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class SupportMainScreenStoreFactory_Factory implements Factory<SupportMainScreenStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public SupportMainScreenStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  /**
   * Each call asks both providers again, so whether the same dependencies are reused depends on
   * how those providers are bound, not on this class.
   */
  @Override
  public SupportMainScreenStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), dataStoreHelperProvider.get());
  }

  public static SupportMainScreenStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new SupportMainScreenStoreFactory_Factory(storeFactoryProvider, dataStoreHelperProvider);
  }

  public static SupportMainScreenStoreFactory newInstance(StoreFactory storeFactory,
      DataStoreHelper dataStoreHelper) {
    return new SupportMainScreenStoreFactory(storeFactory, dataStoreHelper);
  }
}
