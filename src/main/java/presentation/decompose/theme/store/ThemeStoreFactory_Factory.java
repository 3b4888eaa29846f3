/*
 * Supplies ThemeStoreFactory objects built from a StoreFactory and a DataStoreHelper: get queries
 * both providers, StoreFactory first, and hands the results to newInstance, which calls the
 * constructor.
 */
package presentation.decompose.theme.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class ThemeStoreFactory_Factory implements Factory<ThemeStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public ThemeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public ThemeStoreFactory get() {
    // Each call constructs a new ThemeStoreFactory; only its two dependencies can be shared,
    // depending on how their providers are bound.
    return newInstance(storeFactoryProvider.get(), dataStoreHelperProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance, StoreFactory before
   * DataStoreHelper.
   */
  public static ThemeStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new ThemeStoreFactory_Factory(storeFactoryProvider, dataStoreHelperProvider);
  }

  public static ThemeStoreFactory newInstance(StoreFactory storeFactory,
      DataStoreHelper dataStoreHelper) {
    return new ThemeStoreFactory(storeFactory, dataStoreHelper);
  }
}
