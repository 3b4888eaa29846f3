/*
 * Builds ProfileInfoDataSourceImpl instances for Dagger from a ProfileApiService provider and a
 * DataStoreHelper provider. Neither provider is touched before get(), which resolves them in that
 * order and forwards both to newInstance.
 */
package data.datasourse;

import dagger.internal.Factory;

import data.network.api.ProfileApiService;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class ProfileInfoDataSourceImpl_Factory implements Factory<ProfileInfoDataSourceImpl> {
  private final Provider<ProfileApiService> apiProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public ProfileInfoDataSourceImpl_Factory(Provider<ProfileApiService> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public ProfileInfoDataSourceImpl get() {
    return newInstance(apiProvider.get(), dataStoreHelperProvider.get());
  }

  public static ProfileInfoDataSourceImpl_Factory create(
      Provider<ProfileApiService> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new ProfileInfoDataSourceImpl_Factory(apiProvider, dataStoreHelperProvider);
  }

  public static ProfileInfoDataSourceImpl newInstance(ProfileApiService apiService,
      DataStoreHelper dataStoreHelper) {
    // Argument order follows the constructor: the profile API service first, the DataStoreHelper
    // second; a new instance results from each call.
    return new ProfileInfoDataSourceImpl(apiService, dataStoreHelper);
  }
}
