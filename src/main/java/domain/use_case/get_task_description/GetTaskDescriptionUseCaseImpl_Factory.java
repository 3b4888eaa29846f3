/*
 * Lets Dagger build GetTaskDescriptionUseCaseImpl. create wraps a Provider of
 * TaskDescriptionRepository in this factory, and each get() resolves that provider and passes the
 * repository through newInstance to the constructor.
 */
package domain.use_case.get_task_description;

import dagger.internal.Factory;
import domain.repository.TaskDescriptionRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetTaskDescriptionUseCaseImpl_Factory implements Factory<GetTaskDescriptionUseCaseImpl> {
  private final Provider<TaskDescriptionRepository> repositoryProvider;

  public GetTaskDescriptionUseCaseImpl_Factory(Provider<TaskDescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTaskDescriptionUseCaseImpl get() {
    // The provider is queried when this method is called, not in the constructor, so no repository
    // is resolved until an instance is requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetTaskDescriptionUseCaseImpl_Factory create(Provider<TaskDescriptionRepository> repositoryProvider) {
    return new GetTaskDescriptionUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetTaskDescriptionUseCaseImpl newInstance(TaskDescriptionRepository repository) {
    return new GetTaskDescriptionUseCaseImpl(repository);
  }
}
