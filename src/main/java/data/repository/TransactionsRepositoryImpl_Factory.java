/*
 * Makes TransactionsRepositoryImpl instances for Dagger. Its single dependency is a
 * CurrentTransactionsDataSource, stored as a Provider and resolved only in get(), which passes it
 * to newInstance.
 */
package data.repository;

import dagger.internal.Factory;

import data.datasource.transactions.current_transactions.CurrentTransactionsDataSource;

import javax.inject.Provider;

public final class TransactionsRepositoryImpl_Factory implements Factory<TransactionsRepositoryImpl> {
  private final Provider<CurrentTransactionsDataSource> transactionsDataSourceProvider;

  public TransactionsRepositoryImpl_Factory(
      Provider<CurrentTransactionsDataSource> transactionsDataSourceProvider) {
    this.transactionsDataSourceProvider = transactionsDataSourceProvider;
  }

  @Override
  public TransactionsRepositoryImpl get() {
    // Resolves the provider each call and constructs a new repository; nothing is reused between
    // calls.
    return newInstance(transactionsDataSourceProvider.get());
  }

  public static TransactionsRepositoryImpl_Factory create(
      Provider<CurrentTransactionsDataSource> transactionsDataSourceProvider) {
    return new TransactionsRepositoryImpl_Factory(transactionsDataSourceProvider);
  }

  public static TransactionsRepositoryImpl newInstance(
      CurrentTransactionsDataSource transactionsDataSource) {
    return new TransactionsRepositoryImpl(transactionsDataSource);
  }
}
