/*
 * Supplies PhoneNumberStoreFactory objects through Dagger's Factory interface. get takes a
 * StoreFactory and a UserInfoFacade from their providers and hands them to the static newInstance,
 * which passes them to the constructor in that order. create only captures the providers;
 * resolution waits until get.
 */
package presentation.decompose.registration.phone_number.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import presentation.facade.UserInfoFacade;

public final class PhoneNumberStoreFactory_Factory implements Factory<PhoneNumberStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UserInfoFacade> userInfoFacadeProvider;

  public PhoneNumberStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UserInfoFacade> userInfoFacadeProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.userInfoFacadeProvider = userInfoFacadeProvider;
  }

  @Override
  public PhoneNumberStoreFactory get() {
    // Both providers are asked anew on each call, so sharing or freshness of the two dependencies
    // is up to those providers rather than this class.
    return newInstance(storeFactoryProvider.get(), userInfoFacadeProvider.get());
  }

  public static PhoneNumberStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UserInfoFacade> userInfoFacadeProvider) {
    return new PhoneNumberStoreFactory_Factory(storeFactoryProvider, userInfoFacadeProvider);
  }

  public static PhoneNumberStoreFactory newInstance(StoreFactory storeFactory,
      UserInfoFacade userInfoFacade) {
    return new PhoneNumberStoreFactory(storeFactory, userInfoFacade);
  }
}
