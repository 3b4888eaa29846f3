/*
 * Supplies BankEditStoreFactory instances to Dagger by combining four providers: the MVIKotlin
 * StoreFactory, ProfileInfoUseCase, UpdateBankDetailsUseCase and BikUseCase. The instance built by
 * create keeps only the providers. Each get call resolves all four and hands them to newInstance,
 * which calls the BankEditStoreFactory constructor.
 */
package presentation.decompose.bank_edit.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.usecase.bik.BikUseCase;
import domain.usecase.profileInfo.ProfileInfoUseCase;
import domain.usecase.updateBankDetails.UpdateBankDetailsUseCase;

import javax.inject.Provider;

public final class BankEditStoreFactory_Factory implements Factory<BankEditStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ProfileInfoUseCase> profileInfoUseCaseProvider;

  private final Provider<UpdateBankDetailsUseCase> updateBankDetailsUseCaseProvider;

  private final Provider<BikUseCase> bikUseCaseProvider;

  public BankEditStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ProfileInfoUseCase> profileInfoUseCaseProvider,
      Provider<UpdateBankDetailsUseCase> updateBankDetailsUseCaseProvider,
      Provider<BikUseCase> bikUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.profileInfoUseCaseProvider = profileInfoUseCaseProvider;
    this.updateBankDetailsUseCaseProvider = updateBankDetailsUseCaseProvider;
    this.bikUseCaseProvider = bikUseCaseProvider;
  }

  @Override
  public BankEditStoreFactory get() {
    // Providers are resolved left to right in constructor order. If one throws, the providers
    // after it are not called and no store factory is built. Each successful call returns a new
    // BankEditStoreFactory.
    return newInstance(storeFactoryProvider.get(), profileInfoUseCaseProvider.get(), updateBankDetailsUseCaseProvider.get(), bikUseCaseProvider.get());
  }

  public static BankEditStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ProfileInfoUseCase> profileInfoUseCaseProvider,
      Provider<UpdateBankDetailsUseCase> updateBankDetailsUseCaseProvider,
      Provider<BikUseCase> bikUseCaseProvider) {
    return new BankEditStoreFactory_Factory(storeFactoryProvider, profileInfoUseCaseProvider, updateBankDetailsUseCaseProvider, bikUseCaseProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold all four
   * dependencies. It adds nothing beyond the constructor call.
   */
  public static BankEditStoreFactory newInstance(StoreFactory storeFactory,
      ProfileInfoUseCase profileInfoUseCase, UpdateBankDetailsUseCase updateBankDetailsUseCase,
      BikUseCase bikUseCase) {
    return new BankEditStoreFactory(storeFactory, profileInfoUseCase, updateBankDetailsUseCase, bikUseCase);
  }
}
