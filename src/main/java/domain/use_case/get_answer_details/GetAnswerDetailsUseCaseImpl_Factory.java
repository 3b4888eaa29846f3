/*
 * Dagger factory for GetAnswerDetailsUseCaseImpl. get takes a TaskDescriptionRepository from
 * repositoryProvider and forwards it to newInstance, producing a separate use case every time it
 * is called.
 */
package domain.use_case.get_answer_details;

import dagger.internal.Factory;
import domain.repository.TaskDescriptionRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetAnswerDetailsUseCaseImpl_Factory implements Factory<GetAnswerDetailsUseCaseImpl> {
  private final Provider<TaskDescriptionRepository> repositoryProvider;

  public GetAnswerDetailsUseCaseImpl_Factory(Provider<TaskDescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnswerDetailsUseCaseImpl get() {
    // If the provider is scoped, use cases built here share one repository; otherwise each gets
    // its own.
    return newInstance(repositoryProvider.get());
  }

  public static GetAnswerDetailsUseCaseImpl_Factory create(Provider<TaskDescriptionRepository> repositoryProvider) {
    return new GetAnswerDetailsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAnswerDetailsUseCaseImpl newInstance(TaskDescriptionRepository repository) {
    return new GetAnswerDetailsUseCaseImpl(repository);
  }
}
