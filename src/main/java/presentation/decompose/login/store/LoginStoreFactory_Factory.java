/*
 * Provides LoginStoreFactory instances as a Dagger Factory from five injected dependencies: an
 * MVIKotlin StoreFactory, the login, access and new-token use cases, and a DataStoreHelper. Each
 * get resolves every provider once, in field order, and passes the results to newInstance, which
 * calls the constructor in the same order. create and the public constructor only store the five
 * providers without calling them, so nothing is resolved until get.
 */
package presentation.decompose.login.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.usecase.access.AccessUseCase;
import domain.usecase.login.LoginUseCase;
import domain.usecase.newtoken.NewTokenUseCase;

import javax.inject.Provider;

public final class LoginStoreFactory_Factory implements Factory<LoginStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AccessUseCase> accessUseCaseProvider;

  private final Provider<NewTokenUseCase> newTokenUseCaseProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public LoginStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AccessUseCase> accessUseCaseProvider,
      Provider<NewTokenUseCase> newTokenUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.accessUseCaseProvider = accessUseCaseProvider;
    this.newTokenUseCaseProvider = newTokenUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public LoginStoreFactory get() {
    // Every get call queries all five providers again; whether the returned objects are shared
    // across stores depends on how those providers are bound.
    return newInstance(storeFactoryProvider.get(), loginUseCaseProvider.get(), accessUseCaseProvider.get(), newTokenUseCaseProvider.get(), dataStoreHelperProvider.get());
  }

  public static LoginStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AccessUseCase> accessUseCaseProvider,
      Provider<NewTokenUseCase> newTokenUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new LoginStoreFactory_Factory(storeFactoryProvider, loginUseCaseProvider, accessUseCaseProvider, newTokenUseCaseProvider, dataStoreHelperProvider);
  }

  /**
   * Parameter order is fixed to match the LoginStoreFactory constructor; the three use-case types
   * differ, so a misorder among them fails to compile.
   */
  public static LoginStoreFactory newInstance(StoreFactory storeFactory,
      LoginUseCase loginUseCase, AccessUseCase accessUseCase, NewTokenUseCase newTokenUseCase,
      DataStoreHelper dataStoreHelper) {
    return new LoginStoreFactory(storeFactory, loginUseCase, accessUseCase, newTokenUseCase, dataStoreHelper);
  }
}
