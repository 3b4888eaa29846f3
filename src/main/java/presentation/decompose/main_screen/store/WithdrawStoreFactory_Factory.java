/*
 * Creates WithdrawStoreFactory objects from five providers: the StoreFactory, three use cases for
 * bank account verification status, bonus balance and the aggregated list, and DataStoreHelper.
 * The providers are kept in final fields set once by the constructor. get() resolves all five and
 * passes them to newInstance(), which forwards them by position to the WithdrawStoreFactory
 * constructor. create() is the static entry that builds this factory from the providers.
 */
package presentation.decompose.main_screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.use_case.fetch_certicate.GetAggregatedListUseCase;
import domain.use_case.get_bank_account_verification_status.GetBankAccountVerificationStatusUseCase;
import domain.use_case.get_bonus_balance.GetBonusBalanceUseCase;

import javax.inject.Provider;

public final class WithdrawStoreFactory_Factory implements Factory<WithdrawStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<GetBankAccountVerificationStatusUseCase> getBankAccountVerificationStatusUseCaseProvider;

  private final Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider;

  private final Provider<GetAggregatedListUseCase> getAggregatedListUseCaseProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public WithdrawStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetBankAccountVerificationStatusUseCase> getBankAccountVerificationStatusUseCaseProvider,
      Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider,
      Provider<GetAggregatedListUseCase> getAggregatedListUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.getBankAccountVerificationStatusUseCaseProvider = getBankAccountVerificationStatusUseCaseProvider;
    this.getBonusBalanceUseCaseProvider = getBonusBalanceUseCaseProvider;
    this.getAggregatedListUseCaseProvider = getAggregatedListUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  /**
   * Resolves the five providers in field order on every call and builds a fresh
   * WithdrawStoreFactory. If any provider throws, no store factory is built and the exception
   * reaches the caller.
   */
  @Override
  public WithdrawStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), getBankAccountVerificationStatusUseCaseProvider.get(), getBonusBalanceUseCaseProvider.get(), getAggregatedListUseCaseProvider.get(), dataStoreHelperProvider.get());
  }

  /**
   * Holds the providers without resolving any of them; nothing is fetched until get() is called.
   */
  public static WithdrawStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetBankAccountVerificationStatusUseCase> getBankAccountVerificationStatusUseCaseProvider,
      Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider,
      Provider<GetAggregatedListUseCase> getAggregatedListUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new WithdrawStoreFactory_Factory(storeFactoryProvider, getBankAccountVerificationStatusUseCaseProvider, getBonusBalanceUseCaseProvider, getAggregatedListUseCaseProvider, dataStoreHelperProvider);
  }

  /**
   * The three use case parameters have distinct types, so swapping two of them fails to compile.
   * Still, keep this list in the same order as the WithdrawStoreFactory constructor, since
   * newInstance forwards the arguments one to one.
   */
  public static WithdrawStoreFactory newInstance(StoreFactory storeFactory,
      GetBankAccountVerificationStatusUseCase getBankAccountVerificationStatusUseCase,
      GetBonusBalanceUseCase getBonusBalanceUseCase,
      GetAggregatedListUseCase getAggregatedListUseCase, DataStoreHelper dataStoreHelper) {
    return new WithdrawStoreFactory(storeFactory, getBankAccountVerificationStatusUseCase, getBonusBalanceUseCase, getAggregatedListUseCase, dataStoreHelper);
  }
}
