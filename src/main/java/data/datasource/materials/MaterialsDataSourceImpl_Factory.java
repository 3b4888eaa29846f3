/*
 * Produces MaterialsDataSourceImpl instances for Dagger from an ApiMaterialsNews provider and a
 * DataStoreHelper provider. Both stay unresolved until get(), which fetches one of each and routes
 * them through newInstance, so the constructor is called in just that one method.
 */
package data.datasource.materials;

import dagger.internal.Factory;

import data.network.api.ApiMaterialsNews;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class MaterialsDataSourceImpl_Factory implements Factory<MaterialsDataSourceImpl> {
  private final Provider<ApiMaterialsNews> apiProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public MaterialsDataSourceImpl_Factory(Provider<ApiMaterialsNews> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public MaterialsDataSourceImpl get() {
    // Resolves the news API first and the DataStoreHelper second, giving a new
    // MaterialsDataSourceImpl per call.
    return newInstance(apiProvider.get(), dataStoreHelperProvider.get());
  }

  public static MaterialsDataSourceImpl_Factory create(Provider<ApiMaterialsNews> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new MaterialsDataSourceImpl_Factory(apiProvider, dataStoreHelperProvider);
  }

  public static MaterialsDataSourceImpl newInstance(ApiMaterialsNews apiServiceNews,
      DataStoreHelper dataStoreHelper) {
    return new MaterialsDataSourceImpl(apiServiceNews, dataStoreHelper);
  }
}
