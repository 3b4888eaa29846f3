/*
 * Supplies BaseSupportFormScreenStoreFactory objects for injection, with get resolving an
 * MVIKotlin StoreFactory from the provider and handing it to newInstance, which constructs a new
 * store factory on every call.
 */
package base.support.decompose.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSupportFormScreenStoreFactory_Factory implements Factory<BaseSupportFormScreenStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public BaseSupportFormScreenStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public BaseSupportFormScreenStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static BaseSupportFormScreenStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new BaseSupportFormScreenStoreFactory_Factory(storeFactoryProvider);
  }

  /**
   * Static path for callers that already hold a StoreFactory and need no provider lookup.
   */
  public static BaseSupportFormScreenStoreFactory newInstance(StoreFactory storeFactory) {
    return new BaseSupportFormScreenStoreFactory(storeFactory);
  }
}
