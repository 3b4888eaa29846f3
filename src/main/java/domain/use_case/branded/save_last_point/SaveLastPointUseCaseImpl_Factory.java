/*
 * Produces SaveLastPointUseCaseImpl for Dagger. get draws a BonusWithdrawalRepository from
 * repositoryProvider and builds the use case through newInstance, giving a new object on each
 * call.
 */
package domain.use_case.branded.save_last_point;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SaveLastPointUseCaseImpl_Factory implements Factory<SaveLastPointUseCaseImpl> {
  /**
   * The provider is kept, not the repository, so each get may see a different repository if the
   * provider is unscoped.
   */
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public SaveLastPointUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveLastPointUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveLastPointUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new SaveLastPointUseCaseImpl_Factory(repositoryProvider);
  }

  public static SaveLastPointUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new SaveLastPointUseCaseImpl(repository);
  }
}
