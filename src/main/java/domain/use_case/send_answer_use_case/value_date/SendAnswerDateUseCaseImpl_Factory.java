/*
 * Supplies SendAnswerDateUseCaseImpl to Dagger. The constructor keeps a Provider of
 * MaterialsRepository, and get() resolves it and passes the repository to newInstance, which
 * constructs the use case.
 */
package domain.use_case.send_answer_use_case.value_date;

import dagger.internal.Factory;
import domain.repository.MaterialsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SendAnswerDateUseCaseImpl_Factory implements Factory<SendAnswerDateUseCaseImpl> {
  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  public SendAnswerDateUseCaseImpl_Factory(Provider<MaterialsRepository> materialsRepositoryProvider) {
    this.materialsRepositoryProvider = materialsRepositoryProvider;
  }

  @Override
  public SendAnswerDateUseCaseImpl get() {
    return newInstance(materialsRepositoryProvider.get());
  }

  /**
   * Wraps the given provider without resolving it. Nothing is built until get() runs, so creating
   * the factory does no repository work.
   */
  public static SendAnswerDateUseCaseImpl_Factory create(Provider<MaterialsRepository> materialsRepositoryProvider) {
    return new SendAnswerDateUseCaseImpl_Factory(materialsRepositoryProvider);
  }

  public static SendAnswerDateUseCaseImpl newInstance(MaterialsRepository materialsRepository) {
    return new SendAnswerDateUseCaseImpl(materialsRepository);
  }
}
