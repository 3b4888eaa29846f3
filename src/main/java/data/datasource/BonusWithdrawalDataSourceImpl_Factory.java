/*
 * Builds BonusWithdrawalDataSourceImpl for Dagger from three dependencies: BonusWithdrawalApi,
 * BrandedService and DataStoreHelper. Each is held as a Provider and resolved only when get runs,
 * after which newInstance passes them to the constructor. No instance is kept, so every get
 * returns a fresh data source.
 */
package data.datasource;

import dagger.internal.Factory;

import data.network.api.BonusWithdrawalApi;
import data.network.api.BrandedService;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class BonusWithdrawalDataSourceImpl_Factory implements Factory<BonusWithdrawalDataSourceImpl> {
  private final Provider<BonusWithdrawalApi> apiProvider;

  private final Provider<BrandedService> brandedServiceProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public BonusWithdrawalDataSourceImpl_Factory(Provider<BonusWithdrawalApi> apiProvider,
      Provider<BrandedService> brandedServiceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.apiProvider = apiProvider;
    this.brandedServiceProvider = brandedServiceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public BonusWithdrawalDataSourceImpl get() {
    // Resolution order is api, then branded service, then data-store helper. A throw from an
    // earlier provider stops the later ones from being read.
    return newInstance(apiProvider.get(), brandedServiceProvider.get(), dataStoreHelperProvider.get());
  }

  /**
   * The three providers have distinct types, so passing them in the wrong order is rejected at
   * compile time.
   */
  public static BonusWithdrawalDataSourceImpl_Factory create(
      Provider<BonusWithdrawalApi> apiProvider, Provider<BrandedService> brandedServiceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new BonusWithdrawalDataSourceImpl_Factory(apiProvider, brandedServiceProvider, dataStoreHelperProvider);
  }

  /**
   * Usable without Providers when all three dependencies are already at hand.
   */
  public static BonusWithdrawalDataSourceImpl newInstance(BonusWithdrawalApi api,
      BrandedService brandedService, DataStoreHelper dataStoreHelper) {
    return new BonusWithdrawalDataSourceImpl(api, brandedService, dataStoreHelper);
  }
}
