/*
 * Makes ReceiptSalesRepositoryImpl instances for Dagger, with the ReceiptSalesDataSource
 * dependency held behind a Provider and resolved only inside get().
 */
package data.repository;

import dagger.internal.Factory;

import data.data_source.receipt.ReceiptSalesDataSource;

import javax.inject.Provider;

public final class ReceiptSalesRepositoryImpl_Factory implements Factory<ReceiptSalesRepositoryImpl> {
  private final Provider<ReceiptSalesDataSource> dataSourceProvider;

  public ReceiptSalesRepositoryImpl_Factory(
      Provider<ReceiptSalesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReceiptSalesRepositoryImpl get() {
    // Each call looks up the data source again and builds a new ReceiptSalesRepositoryImpl through
    // newInstance.
    return newInstance(dataSourceProvider.get());
  }

  public static ReceiptSalesRepositoryImpl_Factory create(
      Provider<ReceiptSalesDataSource> dataSourceProvider) {
    return new ReceiptSalesRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Callable directly when a ReceiptSalesDataSource is already available.
   */
  public static ReceiptSalesRepositoryImpl newInstance(ReceiptSalesDataSource dataSource) {
    return new ReceiptSalesRepositoryImpl(dataSource);
  }
}
