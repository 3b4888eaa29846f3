/*
 * Supplies GetDeliveryPointsUseCaseImpl to Dagger from a BonusWithdrawalRepository provider. get
 * reads the provider and calls newInstance, which runs the constructor, so no instance is kept
 * between calls. create and the constructor just store the provider.
 */
package domain.use_case.branded.delivery;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetDeliveryPointsUseCaseImpl_Factory implements Factory<GetDeliveryPointsUseCaseImpl> {
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public GetDeliveryPointsUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeliveryPointsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDeliveryPointsUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new GetDeliveryPointsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Also usable without a provider, by passing a repository directly.
   */
  public static GetDeliveryPointsUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new GetDeliveryPointsUseCaseImpl(repository);
  }
}
