/*
 * Supplies GetBankAccountVerificationStatusUseCaseImpl to Dagger. get obtains a
 * BonusWithdrawalRepository from repositoryProvider and hands it to newInstance, which calls the
 * constructor, so each request gives a new use case. create and the public constructor both just
 * keep the provider for later get calls.
 */
package domain.use_case.get_bank_account_verification_status;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetBankAccountVerificationStatusUseCaseImpl_Factory implements Factory<GetBankAccountVerificationStatusUseCaseImpl> {
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public GetBankAccountVerificationStatusUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBankAccountVerificationStatusUseCaseImpl get() {
    // The provider is queried only here, once per get.
    return newInstance(repositoryProvider.get());
  }

  public static GetBankAccountVerificationStatusUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new GetBankAccountVerificationStatusUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBankAccountVerificationStatusUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new GetBankAccountVerificationStatusUseCaseImpl(repository);
  }
}
