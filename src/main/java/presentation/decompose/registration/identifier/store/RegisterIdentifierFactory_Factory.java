/*
 * Supplies RegisterIdentifierFactory objects by taking a StoreFactory and a UserInfoFacade from
 * two injected providers and passing them to the constructor through the static newInstance. The
 * class implements Dagger's Factory, so get runs each time the graph needs this type, while create
 * just keeps the providers for later.
 */
package presentation.decompose.registration.identifier.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import presentation.facade.UserInfoFacade;

public final class RegisterIdentifierFactory_Factory implements Factory<RegisterIdentifierFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UserInfoFacade> userInfoFacadeProvider;

  public RegisterIdentifierFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UserInfoFacade> userInfoFacadeProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.userInfoFacadeProvider = userInfoFacadeProvider;
  }

  @Override
  public RegisterIdentifierFactory get() {
    // Each call builds a new RegisterIdentifierFactory; whether it is reused depends on how the
    // graph scopes this factory.
    return newInstance(storeFactoryProvider.get(), userInfoFacadeProvider.get());
  }

  public static RegisterIdentifierFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UserInfoFacade> userInfoFacadeProvider) {
    return new RegisterIdentifierFactory_Factory(storeFactoryProvider, userInfoFacadeProvider);
  }

  public static RegisterIdentifierFactory newInstance(StoreFactory storeFactory,
      UserInfoFacade userInfoFacade) {
    return new RegisterIdentifierFactory(storeFactory, userInfoFacade);
  }
}
