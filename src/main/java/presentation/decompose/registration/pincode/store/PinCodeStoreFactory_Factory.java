/*
 * Supplies PinCodeStoreFactory objects through Dagger's Factory interface, gathering four
 * dependencies: a StoreFactory, a PinCodeControllerManager, a DataStoreHelper and a BonusUseCase.
 * Each has its own Provider held in a field. get resolves all four and hands them to the static
 * newInstance, which calls the constructor with them in that fixed order. create only stores the
 * providers, so nothing is resolved until get runs.
 */
package presentation.decompose.registration.pincode.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.usecase.bonus.BonusUseCase;

import javax.inject.Provider;

import presentation.manager.PinCodeControllerManager;

public final class PinCodeStoreFactory_Factory implements Factory<PinCodeStoreFactory> {
  /**
   * The four provider fields are read only in get. Their order there matches the constructor
   * parameters of PinCodeStoreFactory.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<PinCodeControllerManager> pinCodeControllerManagerProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  private final Provider<BonusUseCase> bonusUseCaseProvider;

  public PinCodeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<PinCodeControllerManager> pinCodeControllerManagerProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<BonusUseCase> bonusUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.pinCodeControllerManagerProvider = pinCodeControllerManagerProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.bonusUseCaseProvider = bonusUseCaseProvider;
  }

  @Override
  public PinCodeStoreFactory get() {
    // The four providers are queried left to right on every call. If one of them throws, no
    // PinCodeStoreFactory is built, and the providers already queried have still run.
    return newInstance(storeFactoryProvider.get(), pinCodeControllerManagerProvider.get(), dataStoreHelperProvider.get(), bonusUseCaseProvider.get());
  }

  public static PinCodeStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<PinCodeControllerManager> pinCodeControllerManagerProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<BonusUseCase> bonusUseCaseProvider) {
    return new PinCodeStoreFactory_Factory(storeFactoryProvider, pinCodeControllerManagerProvider, dataStoreHelperProvider, bonusUseCaseProvider);
  }

  /**
   * For callers holding the dependencies directly, this skips every provider. Since the four
   * parameter types differ, a misordered call fails to compile rather than mixing them up.
   */
  public static PinCodeStoreFactory newInstance(StoreFactory storeFactory,
      PinCodeControllerManager pinCodeControllerManager, DataStoreHelper dataStoreHelper,
      BonusUseCase bonusUseCase) {
    return new PinCodeStoreFactory(storeFactory, pinCodeControllerManager, dataStoreHelper, bonusUseCase);
  }
}
