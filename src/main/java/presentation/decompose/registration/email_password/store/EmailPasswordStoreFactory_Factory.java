/*
 * Supplies EmailPasswordStoreFactory objects by taking a StoreFactory and a UserInfoFacade from
 * two injected providers and passing them to the constructor through the static newInstance. The
 * class implements Dagger's Factory, so get runs whenever the graph needs this type. create only
 * stores the providers and builds nothing yet.
 */
package presentation.decompose.registration.email_password.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import presentation.facade.UserInfoFacade;

public final class EmailPasswordStoreFactory_Factory implements Factory<EmailPasswordStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UserInfoFacade> userInfoFacadeProvider;

  public EmailPasswordStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UserInfoFacade> userInfoFacadeProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.userInfoFacadeProvider = userInfoFacadeProvider;
  }

  @Override
  public EmailPasswordStoreFactory get() {
    // Both providers are queried on each call, storeFactoryProvider first, in the constructor's
    // parameter order; nothing here caches the result.
    return newInstance(storeFactoryProvider.get(), userInfoFacadeProvider.get());
  }

  public static EmailPasswordStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UserInfoFacade> userInfoFacadeProvider) {
    return new EmailPasswordStoreFactory_Factory(storeFactoryProvider, userInfoFacadeProvider);
  }

  public static EmailPasswordStoreFactory newInstance(StoreFactory storeFactory,
      UserInfoFacade userInfoFacade) {
    return new EmailPasswordStoreFactory(storeFactory, userInfoFacade);
  }
}
