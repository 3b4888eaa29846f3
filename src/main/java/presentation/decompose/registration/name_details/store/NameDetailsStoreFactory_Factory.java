/*
 * Supplies NameDetailsStoreFactory objects through Dagger's Factory interface. get pulls a
 * StoreFactory and a UserInfoFacade from their providers and passes them to the static
 * newInstance, which calls the constructor with them in that order. create only stores the two
 * providers; nothing is resolved until get runs.
 */
package presentation.decompose.registration.name_details.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import presentation.facade.UserInfoFacade;

public final class NameDetailsStoreFactory_Factory implements Factory<NameDetailsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UserInfoFacade> userInfoFacadeProvider;

  public NameDetailsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UserInfoFacade> userInfoFacadeProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.userInfoFacadeProvider = userInfoFacadeProvider;
  }

  @Override
  public NameDetailsStoreFactory get() {
    // Both providers are queried on each call, so whether the two dependencies are shared or fresh
    // is decided by those providers, not by this class.
    return newInstance(storeFactoryProvider.get(), userInfoFacadeProvider.get());
  }

  public static NameDetailsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UserInfoFacade> userInfoFacadeProvider) {
    return new NameDetailsStoreFactory_Factory(storeFactoryProvider, userInfoFacadeProvider);
  }

  public static NameDetailsStoreFactory newInstance(StoreFactory storeFactory,
      UserInfoFacade userInfoFacade) {
    return new NameDetailsStoreFactory(storeFactory, userInfoFacade);
  }
}
