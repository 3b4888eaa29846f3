/*
 * Supplies GetPricesUseCaseImpl objects to Dagger. get() pulls a BonusWithdrawalRepository from
 * the stored Provider and hands it to newInstance, which calls the use case constructor.
 */
package domain.use_case.get_prices;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetPricesUseCaseImpl_Factory implements Factory<GetPricesUseCaseImpl> {
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public GetPricesUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPricesUseCaseImpl get() {
    // Every call builds a new use case. Whether those use cases share one repository depends only
    // on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetPricesUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new GetPricesUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetPricesUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new GetPricesUseCaseImpl(repository);
  }
}
