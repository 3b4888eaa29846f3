/*
 * Supplies AddReceiptScanStoreFactory instances wired with a StoreFactory, a
 * CheckRegistrationUseCase and a CheckManager. The three providers are stored unresolved until
 * get() is called. get() resolves all three once per call and passes them to newInstance,
 * producing a new store factory each time. create builds this factory from providers. newInstance
 * bypasses providers for callers that already hold the dependencies.
 */
package presentation.decompose.add_receipt_scan.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.use_case.check_registration.CheckRegistrationUseCase;

import javax.inject.Provider;

import presentation.manager.check.CheckManager;

public final class AddReceiptScanStoreFactory_Factory implements Factory<AddReceiptScanStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CheckRegistrationUseCase> checkRegistrationUseCaseProvider;

  private final Provider<CheckManager> checkManagerProvider;

  public AddReceiptScanStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CheckRegistrationUseCase> checkRegistrationUseCaseProvider,
      Provider<CheckManager> checkManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.checkRegistrationUseCaseProvider = checkRegistrationUseCaseProvider;
    this.checkManagerProvider = checkManagerProvider;
  }

  @Override
  public AddReceiptScanStoreFactory get() {
    // The providers are resolved left to right, in constructor parameter order, so any side
    // effects of their get() calls also happen in that order.
    return newInstance(storeFactoryProvider.get(), checkRegistrationUseCaseProvider.get(), checkManagerProvider.get());
  }

  public static AddReceiptScanStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<CheckRegistrationUseCase> checkRegistrationUseCaseProvider,
      Provider<CheckManager> checkManagerProvider) {
    return new AddReceiptScanStoreFactory_Factory(storeFactoryProvider, checkRegistrationUseCaseProvider, checkManagerProvider);
  }

  public static AddReceiptScanStoreFactory newInstance(StoreFactory storeFactory,
      CheckRegistrationUseCase checkRegistrationUseCase, CheckManager checkManager) {
    return new AddReceiptScanStoreFactory(storeFactory, checkRegistrationUseCase, checkManager);
  }
}
