/*
 * Dagger factory that makes SendProductUseCaseImpl. Each get fetches a BonusWithdrawalRepository
 * from the provider and passes it to newInstance, so the use case is rebuilt every call.
 */
package domain.use_case.branded.send_product;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SendProductUseCaseImpl_Factory implements Factory<SendProductUseCaseImpl> {
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public SendProductUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendProductUseCaseImpl get() {
    // The provider is read here rather than in the constructor, so graph wiring can finish before
    // any repository exists.
    return newInstance(repositoryProvider.get());
  }

  public static SendProductUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new SendProductUseCaseImpl_Factory(repositoryProvider);
  }

  public static SendProductUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new SendProductUseCaseImpl(repository);
  }
}
