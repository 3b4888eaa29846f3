/*
 * Makes TaskDescriptionRepositoryImpl instances for Dagger from a Provider of TaskDataSource,
 * resolved only when get() is invoked.
 */
package data.repository;

import dagger.internal.Factory;

import data.datasource.TaskDataSource;

import javax.inject.Provider;

public final class TaskDescriptionRepositoryImpl_Factory implements Factory<TaskDescriptionRepositoryImpl> {
  private final Provider<TaskDataSource> dataSourceProvider;

  public TaskDescriptionRepositoryImpl_Factory(Provider<TaskDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TaskDescriptionRepositoryImpl get() {
    // A new TaskDescriptionRepositoryImpl per call, built from whatever the provider returns at
    // that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static TaskDescriptionRepositoryImpl_Factory create(
      Provider<TaskDataSource> dataSourceProvider) {
    return new TaskDescriptionRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Sole constructor call, reached from get() or directly.
   */
  public static TaskDescriptionRepositoryImpl newInstance(TaskDataSource dataSource) {
    return new TaskDescriptionRepositoryImpl(dataSource);
  }
}
