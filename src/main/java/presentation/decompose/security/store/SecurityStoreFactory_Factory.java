/*
 * Builds SecurityStoreFactory instances for Dagger. get pulls a StoreFactory from the held
 * provider and hands it to newInstance, which calls the constructor.
 */
package presentation.decompose.security.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SecurityStoreFactory_Factory implements Factory<SecurityStoreFactory> {
  // This provider is queried once per get call, so whether two SecurityStoreFactory objects share
  // a StoreFactory depends on how this provider is scoped.
  private final Provider<StoreFactory> storeFactoryProvider;

  public SecurityStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public SecurityStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static SecurityStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new SecurityStoreFactory_Factory(storeFactoryProvider);
  }

  public static SecurityStoreFactory newInstance(StoreFactory storeFactory) {
    return new SecurityStoreFactory(storeFactory);
  }
}
