/*
 * Creates FetchTasksUseCaseImpl for Dagger. get asks the stored provider for a
 * TaskDescriptionRepository and passes it to newInstance, building a new use case per call. create
 * wraps a provider.
 */
package domain.use_case.fetch_tasks;

import dagger.internal.Factory;
import domain.repository.TaskDescriptionRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class FetchTasksUseCaseImpl_Factory implements Factory<FetchTasksUseCaseImpl> {
  /**
   * Only the provider is stored; the repository is obtained at each get.
   */
  private final Provider<TaskDescriptionRepository> repositoryProvider;

  public FetchTasksUseCaseImpl_Factory(Provider<TaskDescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTasksUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchTasksUseCaseImpl_Factory create(Provider<TaskDescriptionRepository> repositoryProvider) {
    return new FetchTasksUseCaseImpl_Factory(repositoryProvider);
  }

  public static FetchTasksUseCaseImpl newInstance(TaskDescriptionRepository repository) {
    return new FetchTasksUseCaseImpl(repository);
  }
}
