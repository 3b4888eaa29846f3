/*
 * Lets Dagger build BonusUseCaseImpl by resolving the stored Provider of BonusRepository in get()
 * and handing the repository to newInstance, which calls the constructor.
 */
package domain.usecase.bonus;

import dagger.internal.Factory;
import domain.repository.BonusRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class BonusUseCaseImpl_Factory implements Factory<BonusUseCaseImpl> {
  private final Provider<BonusRepository> bonusRepositoryProvider;

  public BonusUseCaseImpl_Factory(Provider<BonusRepository> bonusRepositoryProvider) {
    this.bonusRepositoryProvider = bonusRepositoryProvider;
  }

  @Override
  public BonusUseCaseImpl get() {
    return newInstance(bonusRepositoryProvider.get());
  }

  /**
   * Only wraps the provider. The provider is not touched until get() runs, so creating the factory
   * costs no repository work.
   */
  public static BonusUseCaseImpl_Factory create(Provider<BonusRepository> bonusRepositoryProvider) {
    return new BonusUseCaseImpl_Factory(bonusRepositoryProvider);
  }

  public static BonusUseCaseImpl newInstance(BonusRepository bonusRepository) {
    return new BonusUseCaseImpl(bonusRepository);
  }
}
