/*
 * Supplies AuthStoreFactory instances to the dependency graph. It holds two providers and, on each
 * get call, asks both for a value and passes the pair to the AuthStoreFactory constructor through
 * newInstance.
 */
package component.auth.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthStoreFactory_Factory implements Factory<AuthStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public AuthStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  // Both dependencies are resolved when get is called, not at construction, so every call builds a
  // new AuthStoreFactory from whatever the two providers return at that moment.
  @Override
  public AuthStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), dataStoreHelperProvider.get());
  }

  public static AuthStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new AuthStoreFactory_Factory(storeFactoryProvider, dataStoreHelperProvider);
  }

  public static AuthStoreFactory newInstance(StoreFactory storeFactory,
      DataStoreHelper dataStoreHelper) {
    return new AuthStoreFactory(storeFactory, dataStoreHelper);
  }
}
