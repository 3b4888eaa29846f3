/*
 * Supplies AuthSupportMainScreenStoreFactory instances to Dagger through a held StoreFactory
 * provider. get resolves that provider and passes the result to newInstance, which calls the
 * constructor. create wraps a provider in a new factory, and newInstance builds a store factory
 * directly from a ready StoreFactory.
 */
package presentation.decompose.support.main_screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSupportMainScreenStoreFactory_Factory implements Factory<AuthSupportMainScreenStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public AuthSupportMainScreenStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public AuthSupportMainScreenStoreFactory get() {
    // The provider is queried on each call, and newInstance uses new, so every get returns a fresh
    // store factory.
    return newInstance(storeFactoryProvider.get());
  }

  public static AuthSupportMainScreenStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new AuthSupportMainScreenStoreFactory_Factory(storeFactoryProvider);
  }

  public static AuthSupportMainScreenStoreFactory newInstance(StoreFactory storeFactory) {
    return new AuthSupportMainScreenStoreFactory(storeFactory);
  }
}
