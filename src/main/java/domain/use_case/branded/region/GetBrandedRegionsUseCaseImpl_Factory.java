/*
 * Creates GetBrandedRegionsUseCaseImpl for Dagger out of a BonusWithdrawalRepository provider. get
 * reads the provider once per call and forwards the repository to newInstance, so instances are
 * never cached here.
 */
package domain.use_case.branded.region;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetBrandedRegionsUseCaseImpl_Factory implements Factory<GetBrandedRegionsUseCaseImpl> {
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public GetBrandedRegionsUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandedRegionsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create is equivalent to calling the constructor with the same provider.
   */
  public static GetBrandedRegionsUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new GetBrandedRegionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBrandedRegionsUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new GetBrandedRegionsUseCaseImpl(repository);
  }
}
