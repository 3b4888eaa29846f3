/*
 * Supplies PinCodeEnterFactory objects through Dagger's Factory interface by holding six
 * Providers, one per constructor dependency. create builds this factory from those Providers. get
 * pulls a current value from each Provider and passes them to newInstance, which calls the
 * PinCodeEnterFactory constructor directly; newInstance can also be used to build one without
 * Providers. A Provider<PinCodeEnterFactory> such as this one is what
 * DefaultAccessCodeComponent_Factory consumes, once per component it builds.
 */
package presentation.decompose.registration.pincodeenter.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.usecase.access.AccessUseCase;
import domain.usecase.bonus.BonusUseCase;
import domain.usecase.newtoken.NewTokenUseCase;
import domain.usecase.token.RefreshTokenUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinCodeEnterFactory_Factory implements Factory<PinCodeEnterFactory> {
  // Each field is a Provider, so the dependency is resolved at every get call instead of being
  // captured once at construction.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  private final Provider<BonusUseCase> bonusUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<NewTokenUseCase> newTokenUseCaseProvider;

  private final Provider<AccessUseCase> accessUseCaseProvider;

  public PinCodeEnterFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<BonusUseCase> bonusUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<NewTokenUseCase> newTokenUseCaseProvider,
      Provider<AccessUseCase> accessUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.bonusUseCaseProvider = bonusUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.newTokenUseCaseProvider = newTokenUseCaseProvider;
    this.accessUseCaseProvider = accessUseCaseProvider;
  }

  @Override
  public PinCodeEnterFactory get() {
    // The six Provider.get calls run left to right in argument order. If any of them throws, no
    // PinCodeEnterFactory is built and the exception reaches the caller.
    return newInstance(storeFactoryProvider.get(), dataStoreHelperProvider.get(), bonusUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), newTokenUseCaseProvider.get(), accessUseCaseProvider.get());
  }

  public static PinCodeEnterFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<BonusUseCase> bonusUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<NewTokenUseCase> newTokenUseCaseProvider,
      Provider<AccessUseCase> accessUseCaseProvider) {
    return new PinCodeEnterFactory_Factory(storeFactoryProvider, dataStoreHelperProvider, bonusUseCaseProvider, refreshTokenUseCaseProvider, newTokenUseCaseProvider, accessUseCaseProvider);
  }

  // Parameter order must match the PinCodeEnterFactory constructor. All six types differ, so a
  // swapped pair fails to compile rather than miswiring silently.
  public static PinCodeEnterFactory newInstance(StoreFactory storeFactory,
      DataStoreHelper dataStoreHelper, BonusUseCase bonusUseCase,
      RefreshTokenUseCase refreshTokenUseCase, NewTokenUseCase newTokenUseCase,
      AccessUseCase accessUseCase) {
    return new PinCodeEnterFactory(storeFactory, dataStoreHelper, bonusUseCase, refreshTokenUseCase, newTokenUseCase, accessUseCase);
  }
}
