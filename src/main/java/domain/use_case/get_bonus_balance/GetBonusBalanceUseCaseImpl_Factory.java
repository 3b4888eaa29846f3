/*
 * Dagger factory for GetBonusBalanceUseCaseImpl. get pulls a BonusWithdrawalRepository from the
 * stored provider and passes it to newInstance, so every call builds a fresh use case. create just
 * wraps a provider.
 */
package domain.use_case.get_bonus_balance;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetBonusBalanceUseCaseImpl_Factory implements Factory<GetBonusBalanceUseCaseImpl> {
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public GetBonusBalanceUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBonusBalanceUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBonusBalanceUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new GetBonusBalanceUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets the use case be built from a ready repository without any provider.
   */
  public static GetBonusBalanceUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new GetBonusBalanceUseCaseImpl(repository);
  }
}
