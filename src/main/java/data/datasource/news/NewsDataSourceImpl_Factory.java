/*
 * Produces NewsDataSourceImpl instances for Dagger from the same pair of dependency types as the
 * materials source, an ApiMaterialsNews and a DataStoreHelper. Providers are stored at
 * construction and read only inside get(), which forwards the results to newInstance.
 */
package data.datasource.news;

import dagger.internal.Factory;

import data.network.api.ApiMaterialsNews;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class NewsDataSourceImpl_Factory implements Factory<NewsDataSourceImpl> {
  private final Provider<ApiMaterialsNews> apiProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public NewsDataSourceImpl_Factory(Provider<ApiMaterialsNews> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public NewsDataSourceImpl get() {
    // Each call resolves both providers, API before helper, and returns a new NewsDataSourceImpl.
    return newInstance(apiProvider.get(), dataStoreHelperProvider.get());
  }

  public static NewsDataSourceImpl_Factory create(Provider<ApiMaterialsNews> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new NewsDataSourceImpl_Factory(apiProvider, dataStoreHelperProvider);
  }

  public static NewsDataSourceImpl newInstance(ApiMaterialsNews apiServiceNews,
      DataStoreHelper dataStoreHelper) {
    return new NewsDataSourceImpl(apiServiceNews, dataStoreHelper);
  }
}
