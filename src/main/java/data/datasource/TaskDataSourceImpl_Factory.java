/*
 * Provides TaskDataSourceImpl as a Dagger Factory. It stores ApiTask and DataStoreHelper providers
 * and resolves both on every get before constructing through newInstance.
 */
package data.datasource;

import dagger.internal.Factory;

import data.network.api.ApiTask;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class TaskDataSourceImpl_Factory implements Factory<TaskDataSourceImpl> {
  /**
   * Read only in get, never at construction time.
   */
  private final Provider<ApiTask> apiProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public TaskDataSourceImpl_Factory(Provider<ApiTask> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public TaskDataSourceImpl get() {
    // Each call produces a new TaskDataSourceImpl, and the api is resolved before the helper.
    return newInstance(apiProvider.get(), dataStoreHelperProvider.get());
  }

  public static TaskDataSourceImpl_Factory create(Provider<ApiTask> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new TaskDataSourceImpl_Factory(apiProvider, dataStoreHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold an ApiTask and a DataStoreHelper.
   */
  public static TaskDataSourceImpl newInstance(ApiTask api, DataStoreHelper dataStoreHelper) {
    return new TaskDataSourceImpl(api, dataStoreHelper);
  }
}
