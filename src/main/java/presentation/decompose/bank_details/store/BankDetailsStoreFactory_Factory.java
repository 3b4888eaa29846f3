/*
 * Builds BankDetailsStoreFactory instances for Dagger from two providers, one for the MVIKotlin
 * StoreFactory and one for ProfileInfoUseCase. create only stores the providers without resolving
 * them. Each get call resolves both providers at that moment and passes the results to
 * newInstance, which calls the constructor.
 */
package presentation.decompose.bank_details.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.usecase.profileInfo.ProfileInfoUseCase;

import javax.inject.Provider;

public final class BankDetailsStoreFactory_Factory implements Factory<BankDetailsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ProfileInfoUseCase> profileInfoUseCaseProvider;

  public BankDetailsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ProfileInfoUseCase> profileInfoUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.profileInfoUseCaseProvider = profileInfoUseCaseProvider;
  }

  @Override
  public BankDetailsStoreFactory get() {
    // Nothing is cached here, so every call builds a new BankDetailsStoreFactory; whether the two
    // dependencies are shared depends on the providers passed in.
    return newInstance(storeFactoryProvider.get(), profileInfoUseCaseProvider.get());
  }

  public static BankDetailsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ProfileInfoUseCase> profileInfoUseCaseProvider) {
    return new BankDetailsStoreFactory_Factory(storeFactoryProvider, profileInfoUseCaseProvider);
  }

  public static BankDetailsStoreFactory newInstance(StoreFactory storeFactory,
      ProfileInfoUseCase profileInfoUseCase) {
    return new BankDetailsStoreFactory(storeFactory, profileInfoUseCase);
  }
}
