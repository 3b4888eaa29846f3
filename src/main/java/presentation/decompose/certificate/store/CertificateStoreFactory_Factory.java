/*
 * Supplies CertificateStoreFactory objects to a Dagger graph by holding one Provider for each of
 * its five dependencies and resolving them on every get call. create builds this factory from the
 * providers. get pulls each value and hands them to newInstance, which calls the constructor.
 * Nothing is cached here, so whether repeated get calls share a use case or DataStoreHelper
 * depends on how the passed-in providers are scoped.
 */
package presentation.decompose.certificate.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.use_case.fetch_certicate.GetAggregatedListUseCase;
import domain.use_case.get_bonus_balance.GetBonusBalanceUseCase;
import domain.use_case.send_withdrawal_request.SendWithdrawalRequestUseCase;

import javax.inject.Provider;

public final class CertificateStoreFactory_Factory implements Factory<CertificateStoreFactory> {
  /**
   * The fields hold providers rather than resolved values, so each dependency is looked up only
   * when get runs, not when this factory is built.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<GetAggregatedListUseCase> getAggregatedListUseCaseProvider;

  private final Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider;

  private final Provider<SendWithdrawalRequestUseCase> sendWithdrawalRequestUseCaseProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public CertificateStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetAggregatedListUseCase> getAggregatedListUseCaseProvider,
      Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider,
      Provider<SendWithdrawalRequestUseCase> sendWithdrawalRequestUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.getAggregatedListUseCaseProvider = getAggregatedListUseCaseProvider;
    this.getBonusBalanceUseCaseProvider = getBonusBalanceUseCaseProvider;
    this.sendWithdrawalRequestUseCaseProvider = sendWithdrawalRequestUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public CertificateStoreFactory get() {
    // Every call resolves all five providers in constructor order and returns a new
    // CertificateStoreFactory; if any provider throws, construction stops and the exception leaves
    // get.
    return newInstance(storeFactoryProvider.get(), getAggregatedListUseCaseProvider.get(), getBonusBalanceUseCaseProvider.get(), sendWithdrawalRequestUseCaseProvider.get(), dataStoreHelperProvider.get());
  }

  public static CertificateStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<GetAggregatedListUseCase> getAggregatedListUseCaseProvider,
      Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider,
      Provider<SendWithdrawalRequestUseCase> sendWithdrawalRequestUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new CertificateStoreFactory_Factory(storeFactoryProvider, getAggregatedListUseCaseProvider, getBonusBalanceUseCaseProvider, sendWithdrawalRequestUseCaseProvider, dataStoreHelperProvider);
  }

  /**
   * A static path that takes ready values instead of providers, so a caller can build the store
   * factory without a graph; get goes through it too.
   */
  public static CertificateStoreFactory newInstance(StoreFactory storeFactory,
      GetAggregatedListUseCase getAggregatedListUseCase,
      GetBonusBalanceUseCase getBonusBalanceUseCase,
      SendWithdrawalRequestUseCase sendWithdrawalRequestUseCase,
      DataStoreHelper dataStoreHelper) {
    return new CertificateStoreFactory(storeFactory, getAggregatedListUseCase, getBonusBalanceUseCase, sendWithdrawalRequestUseCase, dataStoreHelper);
  }
}
