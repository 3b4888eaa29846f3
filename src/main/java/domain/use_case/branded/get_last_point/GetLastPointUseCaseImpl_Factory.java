/*
 * Dagger factory for GetLastPointUseCaseImpl. get resolves a BonusWithdrawalRepository through the
 * provider and builds the use case with newInstance, a new one per call.
 */
package domain.use_case.branded.get_last_point;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetLastPointUseCaseImpl_Factory implements Factory<GetLastPointUseCaseImpl> {
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public GetLastPointUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastPointUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLastPointUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new GetLastPointUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * newInstance skips the provider and is the one place the constructor is called from get.
   */
  public static GetLastPointUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new GetLastPointUseCaseImpl(repository);
  }
}
