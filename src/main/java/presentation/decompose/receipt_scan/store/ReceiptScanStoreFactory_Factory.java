/*
 * Builds ReceiptScanStoreFactory instances for Dagger from five providers: a StoreFactory, a
 * CheckRegistrationUseCase, a SerialNumberManager, a CheckManager and a CropManager. The
 * constructor only keeps the providers. Each get call draws one value from every provider and
 * passes the five values to newInstance, which calls the ReceiptScanStoreFactory constructor.
 */
package presentation.decompose.receipt_scan.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.use_case.check_registration.CheckRegistrationUseCase;

import javax.inject.Provider;

import presentation.manager.check.CheckManager;
import presentation.manager.crop.CropManager;
import presentation.manager.serial.SerialNumberManager;

public final class ReceiptScanStoreFactory_Factory implements Factory<ReceiptScanStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CheckRegistrationUseCase> checkRegistrationUseCaseProvider;

  private final Provider<SerialNumberManager> serialNumberManagerProvider;

  private final Provider<CheckManager> checkManagerProvider;

  private final Provider<CropManager> cropManagerProvider;

  public ReceiptScanStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CheckRegistrationUseCase> checkRegistrationUseCaseProvider,
      Provider<SerialNumberManager> serialNumberManagerProvider,
      Provider<CheckManager> checkManagerProvider, Provider<CropManager> cropManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.checkRegistrationUseCaseProvider = checkRegistrationUseCaseProvider;
    this.serialNumberManagerProvider = serialNumberManagerProvider;
    this.checkManagerProvider = checkManagerProvider;
    this.cropManagerProvider = cropManagerProvider;
  }

  @Override
  public ReceiptScanStoreFactory get() {
    // Every call asks all five providers again, so whether two store factories share a manager
    // depends on what each provider returns, not on this class. The argument order here must match
    // both newInstance and the ReceiptScanStoreFactory constructor.
    return newInstance(storeFactoryProvider.get(), checkRegistrationUseCaseProvider.get(), serialNumberManagerProvider.get(), checkManagerProvider.get(), cropManagerProvider.get());
  }

  /**
   * Only wraps the constructor and touches no provider, so nothing is requested until get runs.
   */
  public static ReceiptScanStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CheckRegistrationUseCase> checkRegistrationUseCaseProvider,
      Provider<SerialNumberManager> serialNumberManagerProvider,
      Provider<CheckManager> checkManagerProvider, Provider<CropManager> cropManagerProvider) {
    return new ReceiptScanStoreFactory_Factory(storeFactoryProvider, checkRegistrationUseCaseProvider, serialNumberManagerProvider, checkManagerProvider, cropManagerProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller can build the store factory without any
   * injection. The five arguments reach the constructor unchanged and in the same order.
   */
  public static ReceiptScanStoreFactory newInstance(StoreFactory storeFactory,
      CheckRegistrationUseCase checkRegistrationUseCase, SerialNumberManager serialNumberManager,
      CheckManager checkManager, CropManager cropManager) {
    return new ReceiptScanStoreFactory(storeFactory, checkRegistrationUseCase, serialNumberManager, checkManager, cropManager);
  }
}
