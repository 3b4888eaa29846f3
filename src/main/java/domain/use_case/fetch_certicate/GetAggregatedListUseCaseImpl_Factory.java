/*
 * Dagger factory for GetAggregatedListUseCaseImpl. get fetches a BonusWithdrawalRepository from
 * repositoryProvider and hands it to newInstance, so each call yields a new use case built on
 * whatever repository the provider returns.
 */
package domain.use_case.fetch_certicate;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetAggregatedListUseCaseImpl_Factory implements Factory<GetAggregatedListUseCaseImpl> {
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public GetAggregatedListUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAggregatedListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAggregatedListUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new GetAggregatedListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Called by get after the provider lookup, and usable alone with a ready repository.
   */
  public static GetAggregatedListUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new GetAggregatedListUseCaseImpl(repository);
  }
}
