/*
 * Supplies ReceiptSalesDataSourceImpl to Dagger as a Factory. Its two stored Providers, for
 * ReceiptSalesService and DataStoreHelper, are resolved on every get call and passed to
 * newInstance, which calls the constructor. No instance is cached here, so each get yields a new
 * data source.
 */
package data.data_source.receipt;

import dagger.internal.Factory;

import data.service.ReceiptSalesService;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class ReceiptSalesDataSourceImpl_Factory implements Factory<ReceiptSalesDataSourceImpl> {
  private final Provider<ReceiptSalesService> serviceProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public ReceiptSalesDataSourceImpl_Factory(Provider<ReceiptSalesService> serviceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public ReceiptSalesDataSourceImpl get() {
    // The service is resolved before the data-store helper, so if the service provider throws, the
    // helper is never requested.
    return newInstance(serviceProvider.get(), dataStoreHelperProvider.get());
  }

  public static ReceiptSalesDataSourceImpl_Factory create(
      Provider<ReceiptSalesService> serviceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new ReceiptSalesDataSourceImpl_Factory(serviceProvider, dataStoreHelperProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies, with no Provider involved.
   */
  public static ReceiptSalesDataSourceImpl newInstance(ReceiptSalesService service,
      DataStoreHelper dataStoreHelper) {
    return new ReceiptSalesDataSourceImpl(service, dataStoreHelper);
  }
}
