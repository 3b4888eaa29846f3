/*
 * Makes GetAnswerListUseCaseImpl for Dagger. Each get reads a TaskDescriptionRepository from the
 * held provider and builds the use case with newInstance, so nothing is cached here.
 */
package domain.use_case.get_answer_list;

import dagger.internal.Factory;
import domain.repository.TaskDescriptionRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetAnswerListUseCaseImpl_Factory implements Factory<GetAnswerListUseCaseImpl> {
  private final Provider<TaskDescriptionRepository> repositoryProvider;

  public GetAnswerListUseCaseImpl_Factory(Provider<TaskDescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnswerListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAnswerListUseCaseImpl_Factory create(Provider<TaskDescriptionRepository> repositoryProvider) {
    return new GetAnswerListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds straight from a repository; get calls it after the provider lookup.
   */
  public static GetAnswerListUseCaseImpl newInstance(TaskDescriptionRepository repository) {
    return new GetAnswerListUseCaseImpl(repository);
  }
}
