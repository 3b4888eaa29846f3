/*
 * Supplies TransactionsStoreFactory objects assembled from six dependencies: a StoreFactory, a
 * TransactionsUseCase, a TransactionsAnswersUseCase, a GoodsUseCase, a DataStoreHelper and a
 * GetBonusUseCase. get resolves each provider and passes the results to newInstance, which calls
 * the constructor. The constructor, create, get and newInstance all list the dependencies in one
 * fixed order, starting with StoreFactory and ending with GetBonusUseCase.
 */
package presentation.decompose.transactions.orders.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.usecase.answers.TransactionsAnswersUseCase;
import domain.usecase.bonus.GetBonusUseCase;
import domain.usecase.goods.GoodsUseCase;
import domain.usecase.orders.TransactionsUseCase;

import javax.inject.Provider;

public final class TransactionsStoreFactory_Factory implements Factory<TransactionsStoreFactory> {
  /**
   * Each provider is only stored at construction, not resolved, so no dependency is created until
   * get runs.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<TransactionsUseCase> transactionsUseCaseProvider;

  private final Provider<TransactionsAnswersUseCase> transactionsAnswersUseCaseProvider;

  private final Provider<GoodsUseCase> goodsUseCaseProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  private final Provider<GetBonusUseCase> getBonusUseCaseProvider;

  public TransactionsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<TransactionsUseCase> transactionsUseCaseProvider,
      Provider<TransactionsAnswersUseCase> transactionsAnswersUseCaseProvider,
      Provider<GoodsUseCase> goodsUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<GetBonusUseCase> getBonusUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.transactionsUseCaseProvider = transactionsUseCaseProvider;
    this.transactionsAnswersUseCaseProvider = transactionsAnswersUseCaseProvider;
    this.goodsUseCaseProvider = goodsUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.getBonusUseCaseProvider = getBonusUseCaseProvider;
  }

  @Override
  public TransactionsStoreFactory get() {
    // Providers are queried left to right in parameter order; a failure in one leaves the later
    // ones unqueried and no store factory built. Every call constructs a new
    // TransactionsStoreFactory.
    return newInstance(storeFactoryProvider.get(), transactionsUseCaseProvider.get(), transactionsAnswersUseCaseProvider.get(), goodsUseCaseProvider.get(), dataStoreHelperProvider.get(), getBonusUseCaseProvider.get());
  }

  public static TransactionsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<TransactionsUseCase> transactionsUseCaseProvider,
      Provider<TransactionsAnswersUseCase> transactionsAnswersUseCaseProvider,
      Provider<GoodsUseCase> goodsUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<GetBonusUseCase> getBonusUseCaseProvider) {
    return new TransactionsStoreFactory_Factory(storeFactoryProvider, transactionsUseCaseProvider, transactionsAnswersUseCaseProvider, goodsUseCaseProvider, dataStoreHelperProvider, getBonusUseCaseProvider);
  }

  /**
   * Each of the six parameters has a distinct type, so a reordering at a call site fails to
   * compile rather than wiring the wrong dependency.
   */
  public static TransactionsStoreFactory newInstance(StoreFactory storeFactory,
      TransactionsUseCase transactionsUseCase,
      TransactionsAnswersUseCase transactionsAnswersUseCase, GoodsUseCase goodsUseCase,
      DataStoreHelper dataStoreHelper, GetBonusUseCase getBonusUseCase) {
    return new TransactionsStoreFactory(storeFactory, transactionsUseCase, transactionsAnswersUseCase, goodsUseCase, dataStoreHelper, getBonusUseCase);
  }
}
