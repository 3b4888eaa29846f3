/*
 * Creates ProjectInfoDataSourceImpl objects from two injected providers, one for CommonInfoApi and
 * one for DataStoreHelper. create wraps the providers and get resolves both. get then hands the
 * values to newInstance, which calls the two-argument constructor, so newInstance can also build
 * an instance from ready values without any provider.
 */
package com.lanlaria.common_info.data.datasource;

import com.lanlaria.common_info.data.network.api.CommonInfoApi;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectInfoDataSourceImpl_Factory implements Factory<ProjectInfoDataSourceImpl> {
  private final Provider<CommonInfoApi> apiProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public ProjectInfoDataSourceImpl_Factory(Provider<CommonInfoApi> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public ProjectInfoDataSourceImpl get() {
    // Both providers are queried on every call and a new data source is constructed each time,
    // even when the providers return the same objects.
    return newInstance(apiProvider.get(), dataStoreHelperProvider.get());
  }

  public static ProjectInfoDataSourceImpl_Factory create(Provider<CommonInfoApi> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new ProjectInfoDataSourceImpl_Factory(apiProvider, dataStoreHelperProvider);
  }

  public static ProjectInfoDataSourceImpl newInstance(CommonInfoApi api,
      DataStoreHelper dataStoreHelper) {
    return new ProjectInfoDataSourceImpl(api, dataStoreHelper);
  }
}
