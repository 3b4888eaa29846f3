/*
 * Builds BankAccountStoreFactory objects from five injected dependencies: a StoreFactory,
 * GetPricesUseCase, SendWithdrawalRequestUseCase, GetBonusBalanceUseCase and DataStoreHelper. The
 * constructor only stores the five providers, and nothing is resolved until get() is called. get()
 * resolves each provider once per call and passes the results to newInstance, so every call
 * returns a new BankAccountStoreFactory. create and the public constructor are equivalent ways to
 * build this factory from providers.
 */
package presentation.decompose.bank_account.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.use_case.get_bonus_balance.GetBonusBalanceUseCase;
import domain.use_case.get_prices.GetPricesUseCase;
import domain.use_case.send_withdrawal_request.SendWithdrawalRequestUseCase;

import javax.inject.Provider;

public final class BankAccountStoreFactory_Factory implements Factory<BankAccountStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<GetPricesUseCase> getPricesUseCaseProvider;

  private final Provider<SendWithdrawalRequestUseCase> sendWithdrawalRequestUseCaseProvider;

  private final Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public BankAccountStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetPricesUseCase> getPricesUseCaseProvider,
      Provider<SendWithdrawalRequestUseCase> sendWithdrawalRequestUseCaseProvider,
      Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.getPricesUseCaseProvider = getPricesUseCaseProvider;
    this.sendWithdrawalRequestUseCaseProvider = sendWithdrawalRequestUseCaseProvider;
    this.getBonusBalanceUseCaseProvider = getBonusBalanceUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public BankAccountStoreFactory get() {
    // The five provider calls run left to right, in the same order as the BankAccountStoreFactory
    // constructor parameters. newInstance relies on that positional order, because it forwards its
    // arguments without reordering them.
    return newInstance(storeFactoryProvider.get(), getPricesUseCaseProvider.get(), sendWithdrawalRequestUseCaseProvider.get(), getBonusBalanceUseCaseProvider.get(), dataStoreHelperProvider.get());
  }

  public static BankAccountStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetPricesUseCase> getPricesUseCaseProvider,
      Provider<SendWithdrawalRequestUseCase> sendWithdrawalRequestUseCaseProvider,
      Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new BankAccountStoreFactory_Factory(storeFactoryProvider, getPricesUseCaseProvider, sendWithdrawalRequestUseCaseProvider, getBonusBalanceUseCaseProvider, dataStoreHelperProvider);
  }

  /**
   * Static path with no providers. The caller passes ready dependencies, and each one goes to the
   * constructor in the same position.
   */
  public static BankAccountStoreFactory newInstance(StoreFactory storeFactory,
      GetPricesUseCase getPricesUseCase, SendWithdrawalRequestUseCase sendWithdrawalRequestUseCase,
      GetBonusBalanceUseCase getBonusBalanceUseCase, DataStoreHelper dataStoreHelper) {
    return new BankAccountStoreFactory(storeFactory, getPricesUseCase, sendWithdrawalRequestUseCase, getBonusBalanceUseCase, dataStoreHelper);
  }
}
