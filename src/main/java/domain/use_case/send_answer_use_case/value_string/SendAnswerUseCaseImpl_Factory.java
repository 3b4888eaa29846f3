/*
 * Builds the SendAnswerUseCaseImpl of this package for Dagger from a Provider of
 * MaterialsRepository. get() resolves the provider, and newInstance calls the constructor with the
 * repository.
 */
package domain.use_case.send_answer_use_case.value_string;

import dagger.internal.Factory;
import domain.repository.MaterialsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SendAnswerUseCaseImpl_Factory implements Factory<SendAnswerUseCaseImpl> {
  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  public SendAnswerUseCaseImpl_Factory(Provider<MaterialsRepository> materialsRepositoryProvider) {
    this.materialsRepositoryProvider = materialsRepositoryProvider;
  }

  @Override
  public SendAnswerUseCaseImpl get() {
    // Nothing is cached between calls. Each call resolves the provider again and returns a new use
    // case object.
    return newInstance(materialsRepositoryProvider.get());
  }

  public static SendAnswerUseCaseImpl_Factory create(Provider<MaterialsRepository> materialsRepositoryProvider) {
    return new SendAnswerUseCaseImpl_Factory(materialsRepositoryProvider);
  }

  public static SendAnswerUseCaseImpl newInstance(MaterialsRepository materialsRepository) {
    return new SendAnswerUseCaseImpl(materialsRepository);
  }
}
