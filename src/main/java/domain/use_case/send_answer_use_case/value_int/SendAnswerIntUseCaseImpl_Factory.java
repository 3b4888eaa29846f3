/*
 * Gives Dagger a way to construct SendAnswerIntUseCaseImpl. get() pulls a MaterialsRepository from
 * the stored Provider and hands it to newInstance, which calls the constructor with it.
 */
package domain.use_case.send_answer_use_case.value_int;

import dagger.internal.Factory;
import domain.repository.MaterialsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SendAnswerIntUseCaseImpl_Factory implements Factory<SendAnswerIntUseCaseImpl> {
  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  public SendAnswerIntUseCaseImpl_Factory(Provider<MaterialsRepository> materialsRepositoryProvider) {
    this.materialsRepositoryProvider = materialsRepositoryProvider;
  }

  @Override
  public SendAnswerIntUseCaseImpl get() {
    // Each call produces a fresh use case. This factory holds only the provider, so it carries no
    // per-instance state between calls.
    return newInstance(materialsRepositoryProvider.get());
  }

  public static SendAnswerIntUseCaseImpl_Factory create(Provider<MaterialsRepository> materialsRepositoryProvider) {
    return new SendAnswerIntUseCaseImpl_Factory(materialsRepositoryProvider);
  }

  public static SendAnswerIntUseCaseImpl newInstance(MaterialsRepository materialsRepository) {
    return new SendAnswerIntUseCaseImpl(materialsRepository);
  }
}
