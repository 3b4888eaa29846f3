/*
 * Provides GetAnswerCommentUseCaseImpl to Dagger from a TaskDescriptionRepository provider. Every
 * get resolves the repository, then newInstance runs the constructor, so no use case is reused
 * between calls.
 */
package domain.use_case.get_answer_comment;

import dagger.internal.Factory;
import domain.repository.TaskDescriptionRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetAnswerCommentUseCaseImpl_Factory implements Factory<GetAnswerCommentUseCaseImpl> {
  private final Provider<TaskDescriptionRepository> repositoryProvider;

  public GetAnswerCommentUseCaseImpl_Factory(Provider<TaskDescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnswerCommentUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAnswerCommentUseCaseImpl_Factory create(Provider<TaskDescriptionRepository> repositoryProvider) {
    // Equivalent to the constructor; it lets a factory be built from a provider in one static
    // call.
    return new GetAnswerCommentUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAnswerCommentUseCaseImpl newInstance(TaskDescriptionRepository repository) {
    return new GetAnswerCommentUseCaseImpl(repository);
  }
}
