/*
 * Supplies FormScreenStoreFactory instances as a Dagger Factory: get asks the StoreFactory
 * provider for a value and passes it to newInstance, which calls the constructor, while create is
 * the static entry that wraps a provider.
 */
package presentation.decompose.form_screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormScreenStoreFactory_Factory implements Factory<FormScreenStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public FormScreenStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public FormScreenStoreFactory get() {
    // The StoreFactory provider is consulted anew on each get call.
    return newInstance(storeFactoryProvider.get());
  }

  public static FormScreenStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new FormScreenStoreFactory_Factory(storeFactoryProvider);
  }

  public static FormScreenStoreFactory newInstance(StoreFactory storeFactory) {
    return new FormScreenStoreFactory(storeFactory);
  }
}
