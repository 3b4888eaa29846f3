/*
 * Builds CurrentTransactionsDataSourceImpl instances for Dagger from a Provider of ApiTransactions
 * and a Provider of DataStoreHelper. create() and the constructor just keep the providers; get()
 * resolves both on each call and hands them to newInstance, which performs the single constructor
 * call.
 */
package data.datasource.transactions.current_transactions;

import dagger.internal.Factory;

import data.network.api.ApiTransactions;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class CurrentTransactionsDataSourceImpl_Factory implements Factory<CurrentTransactionsDataSourceImpl> {
  private final Provider<ApiTransactions> apiProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public CurrentTransactionsDataSourceImpl_Factory(Provider<ApiTransactions> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public CurrentTransactionsDataSourceImpl get() {
    // The API provider is asked first because Java evaluates arguments left to right; the result
    // is a new object on every call.
    return newInstance(apiProvider.get(), dataStoreHelperProvider.get());
  }

  public static CurrentTransactionsDataSourceImpl_Factory create(
      Provider<ApiTransactions> apiProvider, Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new CurrentTransactionsDataSourceImpl_Factory(apiProvider, dataStoreHelperProvider);
  }

  public static CurrentTransactionsDataSourceImpl newInstance(ApiTransactions api,
      DataStoreHelper dataStoreHelper) {
    return new CurrentTransactionsDataSourceImpl(api, dataStoreHelper);
  }
}
