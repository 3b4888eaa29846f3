/*
 * Creates BonusDataSourceImpl instances for Dagger from two providers, one for ApiServiceLogin and
 * one for DataStoreHelper. The constructor and create() only store the providers; get() resolves
 * both and passes them to newInstance, which holds the one constructor call.
 */
package data.datasource.bonus;

import dagger.internal.Factory;

import data.network.api.ApiServiceLogin;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class BonusDataSourceImpl_Factory implements Factory<BonusDataSourceImpl> {
  private final Provider<ApiServiceLogin> apiProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public BonusDataSourceImpl_Factory(Provider<ApiServiceLogin> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public BonusDataSourceImpl get() {
    // Arguments run left to right, so the API provider is resolved before the DataStoreHelper
    // provider, and a new object comes back on each call.
    return newInstance(apiProvider.get(), dataStoreHelperProvider.get());
  }

  public static BonusDataSourceImpl_Factory create(Provider<ApiServiceLogin> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new BonusDataSourceImpl_Factory(apiProvider, dataStoreHelperProvider);
  }

  public static BonusDataSourceImpl newInstance(ApiServiceLogin apiServiceLogin,
      DataStoreHelper dataStoreHelper) {
    return new BonusDataSourceImpl(apiServiceLogin, dataStoreHelper);
  }
}
