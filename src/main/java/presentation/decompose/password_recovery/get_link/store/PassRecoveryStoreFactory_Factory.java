/*
 * Supplies PassRecoveryStoreFactory for Dagger by pulling a StoreFactory and a PassRecoveryUseCase
 * from two providers and passing them to the constructor. get resolves both providers on every
 * call and goes through newInstance, so each call builds a new PassRecoveryStoreFactory, while
 * create only wraps the providers.
 */
package presentation.decompose.password_recovery.get_link.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.usecase.pass_recovery.PassRecoveryUseCase;

import javax.inject.Provider;

public final class PassRecoveryStoreFactory_Factory implements Factory<PassRecoveryStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<PassRecoveryUseCase> passRecoveryUseCaseProvider;

  public PassRecoveryStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<PassRecoveryUseCase> passRecoveryUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.passRecoveryUseCaseProvider = passRecoveryUseCaseProvider;
  }

  @Override
  public PassRecoveryStoreFactory get() {
    // Providers are resolved here, not in the constructor, and in constructor order: storeFactory
    // first, then the use case.
    return newInstance(storeFactoryProvider.get(), passRecoveryUseCaseProvider.get());
  }

  public static PassRecoveryStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<PassRecoveryUseCase> passRecoveryUseCaseProvider) {
    return new PassRecoveryStoreFactory_Factory(storeFactoryProvider, passRecoveryUseCaseProvider);
  }

  public static PassRecoveryStoreFactory newInstance(StoreFactory storeFactory,
      PassRecoveryUseCase passRecoveryUseCase) {
    return new PassRecoveryStoreFactory(storeFactory, passRecoveryUseCase);
  }
}
