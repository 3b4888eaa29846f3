/*
 * Builds SendAnswerUseCaseImpl for Dagger from a Provider of TaskDescriptionRepository, the same
 * repository type the task description factory depends on. get() resolves the provider and calls
 * newInstance.
 */
package domain.use_case.send_answer;

import dagger.internal.Factory;
import domain.repository.TaskDescriptionRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SendAnswerUseCaseImpl_Factory implements Factory<SendAnswerUseCaseImpl> {
  private final Provider<TaskDescriptionRepository> repositoryProvider;

  public SendAnswerUseCaseImpl_Factory(Provider<TaskDescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendAnswerUseCaseImpl get() {
    // The provider is resolved on each call, so an exception thrown by the provider comes out of
    // this method rather than when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static SendAnswerUseCaseImpl_Factory create(Provider<TaskDescriptionRepository> repositoryProvider) {
    return new SendAnswerUseCaseImpl_Factory(repositoryProvider);
  }

  public static SendAnswerUseCaseImpl newInstance(TaskDescriptionRepository repository) {
    return new SendAnswerUseCaseImpl(repository);
  }
}
