/*
 * Constructs SendAnswerListIntUseCaseImpl for Dagger. The factory stores a Provider of
 * MaterialsRepository, resolves it each time get() is called, and routes the repository through
 * newInstance to the use case constructor.
 */
package domain.use_case.send_answer_use_case.value_list_int;

import dagger.internal.Factory;
import domain.repository.MaterialsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SendAnswerListIntUseCaseImpl_Factory implements Factory<SendAnswerListIntUseCaseImpl> {
  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  public SendAnswerListIntUseCaseImpl_Factory(Provider<MaterialsRepository> materialsRepositoryProvider) {
    this.materialsRepositoryProvider = materialsRepositoryProvider;
  }

  @Override
  public SendAnswerListIntUseCaseImpl get() {
    return newInstance(materialsRepositoryProvider.get());
  }

  public static SendAnswerListIntUseCaseImpl_Factory create(Provider<MaterialsRepository> materialsRepositoryProvider) {
    return new SendAnswerListIntUseCaseImpl_Factory(materialsRepositoryProvider);
  }

  /**
   * Takes a ready repository, so callers that already hold one can build the use case without a
   * Provider or a factory instance.
   */
  public static SendAnswerListIntUseCaseImpl newInstance(MaterialsRepository materialsRepository) {
    return new SendAnswerListIntUseCaseImpl(materialsRepository);
  }
}
