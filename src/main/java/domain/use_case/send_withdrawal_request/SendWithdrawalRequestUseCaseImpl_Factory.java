/*
 * Supplies SendWithdrawalRequestUseCaseImpl to Dagger using a Provider of
 * BonusWithdrawalRepository, the same repository type the prices factory depends on. get()
 * resolves it and newInstance constructs the use case.
 */
package domain.use_case.send_withdrawal_request;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SendWithdrawalRequestUseCaseImpl_Factory implements Factory<SendWithdrawalRequestUseCaseImpl> {
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public SendWithdrawalRequestUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendWithdrawalRequestUseCaseImpl get() {
    // Resolving the provider here rather than in the constructor puts off repository creation
    // until a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static SendWithdrawalRequestUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new SendWithdrawalRequestUseCaseImpl_Factory(repositoryProvider);
  }

  public static SendWithdrawalRequestUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new SendWithdrawalRequestUseCaseImpl(repository);
  }
}
