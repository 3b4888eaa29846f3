/*
 * Supplies TaskDescriptionStoreFactory instances to Dagger from four dependencies: a StoreFactory,
 * a DataStoreHelper, a GetTaskDescriptionUseCase and a GetAnswerListUseCase. Each is held as a
 * Provider and resolved only when get runs, after which newInstance passes them to the constructor
 * in that same order. create builds this factory from providers, while newInstance allows
 * construction from values that are already resolved.
 */
package presentation.decompose.task_description.screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.use_case.get_answer_list.GetAnswerListUseCase;
import domain.use_case.get_task_description.GetTaskDescriptionUseCase;

import javax.inject.Provider;

public final class TaskDescriptionStoreFactory_Factory implements Factory<TaskDescriptionStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  private final Provider<GetTaskDescriptionUseCase> getTaskDescriptionUseCaseProvider;

  private final Provider<GetAnswerListUseCase> getAnswerListUseCaseProvider;

  public TaskDescriptionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<GetTaskDescriptionUseCase> getTaskDescriptionUseCaseProvider,
      Provider<GetAnswerListUseCase> getAnswerListUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.getTaskDescriptionUseCaseProvider = getTaskDescriptionUseCaseProvider;
    this.getAnswerListUseCaseProvider = getAnswerListUseCaseProvider;
  }

  @Override
  public TaskDescriptionStoreFactory get() {
    // All four providers are called on every get, in declaration order, so whether these
    // dependencies are shared is decided by the providers, not here. Because newInstance uses new,
    // each call returns a distinct TaskDescriptionStoreFactory.
    return newInstance(storeFactoryProvider.get(), dataStoreHelperProvider.get(), getTaskDescriptionUseCaseProvider.get(), getAnswerListUseCaseProvider.get());
  }

  public static TaskDescriptionStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<GetTaskDescriptionUseCase> getTaskDescriptionUseCaseProvider,
      Provider<GetAnswerListUseCase> getAnswerListUseCaseProvider) {
    return new TaskDescriptionStoreFactory_Factory(storeFactoryProvider, dataStoreHelperProvider, getTaskDescriptionUseCaseProvider, getAnswerListUseCaseProvider);
  }

  public static TaskDescriptionStoreFactory newInstance(StoreFactory storeFactory,
      DataStoreHelper dataStoreHelper, GetTaskDescriptionUseCase getTaskDescriptionUseCase,
      GetAnswerListUseCase getAnswerListUseCase) {
    // Arguments reach the constructor in exactly the order of this method's parameters, and
    // nothing is checked or transformed on the way.
    return new TaskDescriptionStoreFactory(storeFactory, dataStoreHelper, getTaskDescriptionUseCase, getAnswerListUseCase);
  }
}
