/*
 * Provides BonusPositionsStoreFactory instances to Dagger from six providers: the MVIKotlin
 * StoreFactory, DataStoreHelper, FetchAccountIdUseCase, CheckProcessUseCase, SerialNumberManager
 * and CheckManager. create and the constructor only store the providers, and nothing is resolved
 * until get. get pulls one value from each provider and passes them to newInstance. newInstance
 * calls the BonusPositionsStoreFactory constructor with the same six arguments in the same order.
 */
package presentation.decompose.bonus_positions.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.use_case.account.FetchAccountIdUseCase;
import domain.use_case.check_process.CheckProcessUseCase;

import javax.inject.Provider;

import presentation.manager.check.CheckManager;
import presentation.manager.serial.SerialNumberManager;

public final class BonusPositionsStoreFactory_Factory implements Factory<BonusPositionsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  private final Provider<FetchAccountIdUseCase> fetchAccountIdUseCaseProvider;

  private final Provider<CheckProcessUseCase> checkProcessUseCaseProvider;

  private final Provider<SerialNumberManager> serialNumberManagerProvider;

  private final Provider<CheckManager> checkManagerProvider;

  /**
   * The parameter order here is the same as in create and newInstance. All six types differ, so a
   * reordering shows up as a compile error rather than a silent swap.
   */
  public BonusPositionsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<FetchAccountIdUseCase> fetchAccountIdUseCaseProvider,
      Provider<CheckProcessUseCase> checkProcessUseCaseProvider,
      Provider<SerialNumberManager> serialNumberManagerProvider,
      Provider<CheckManager> checkManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.fetchAccountIdUseCaseProvider = fetchAccountIdUseCaseProvider;
    this.checkProcessUseCaseProvider = checkProcessUseCaseProvider;
    this.serialNumberManagerProvider = serialNumberManagerProvider;
    this.checkManagerProvider = checkManagerProvider;
  }

  @Override
  public BonusPositionsStoreFactory get() {
    // Providers are called left to right on each call, and a provider that throws stops the ones
    // after it. Nothing is cached, so every successful call yields a fresh
    // BonusPositionsStoreFactory.
    return newInstance(storeFactoryProvider.get(), dataStoreHelperProvider.get(), fetchAccountIdUseCaseProvider.get(), checkProcessUseCaseProvider.get(), serialNumberManagerProvider.get(), checkManagerProvider.get());
  }

  public static BonusPositionsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<FetchAccountIdUseCase> fetchAccountIdUseCaseProvider,
      Provider<CheckProcessUseCase> checkProcessUseCaseProvider,
      Provider<SerialNumberManager> serialNumberManagerProvider,
      Provider<CheckManager> checkManagerProvider) {
    return new BonusPositionsStoreFactory_Factory(storeFactoryProvider, dataStoreHelperProvider, fetchAccountIdUseCaseProvider, checkProcessUseCaseProvider, serialNumberManagerProvider, checkManagerProvider);
  }

  /**
   * Static helper for building without providers. It takes already-resolved dependencies and
   * passes them to the constructor unchanged.
   */
  public static BonusPositionsStoreFactory newInstance(StoreFactory storeFactory,
      DataStoreHelper dataStoreHelper, FetchAccountIdUseCase fetchAccountIdUseCase,
      CheckProcessUseCase checkProcessUseCase, SerialNumberManager serialNumberManager,
      CheckManager checkManager) {
    return new BonusPositionsStoreFactory(storeFactory, dataStoreHelper, fetchAccountIdUseCase, checkProcessUseCase, serialNumberManager, checkManager);
  }
}
