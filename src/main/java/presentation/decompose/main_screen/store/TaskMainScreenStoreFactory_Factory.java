/*
 * Supplies TaskMainScreenStoreFactory instances from three providers: the StoreFactory,
 * FetchTasksUseCase and DataStoreHelper. Callers either build this factory through create() and
 * call get(), or skip the providers and call newInstance() with ready objects; both paths end in
 * the same constructor call.
 */
package presentation.decompose.main_screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.use_case.fetch_tasks.FetchTasksUseCase;

import javax.inject.Provider;

public final class TaskMainScreenStoreFactory_Factory implements Factory<TaskMainScreenStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FetchTasksUseCase> fetchTasksUseCaseProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public TaskMainScreenStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<FetchTasksUseCase> fetchTasksUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.fetchTasksUseCaseProvider = fetchTasksUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  /**
   * The providers are read left to right: store factory, then use case, then data store helper. A
   * new TaskMainScreenStoreFactory is built on every call, and nothing is cached here.
   */
  @Override
  public TaskMainScreenStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), fetchTasksUseCaseProvider.get(), dataStoreHelperProvider.get());
  }

  public static TaskMainScreenStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<FetchTasksUseCase> fetchTasksUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new TaskMainScreenStoreFactory_Factory(storeFactoryProvider, fetchTasksUseCaseProvider, dataStoreHelperProvider);
  }

  /**
   * Argument order mirrors the TaskMainScreenStoreFactory constructor, so a reorder there must be
   * made here too.
   */
  public static TaskMainScreenStoreFactory newInstance(StoreFactory storeFactory,
      FetchTasksUseCase fetchTasksUseCase, DataStoreHelper dataStoreHelper) {
    return new TaskMainScreenStoreFactory(storeFactory, fetchTasksUseCase, dataStoreHelper);
  }
}
