/*
 * Builds GetBonusUseCaseImpl for Dagger from a Provider of TransactionsRepository, unlike
 * BonusUseCaseImpl in the same package, which takes a BonusRepository. get() resolves the provider
 * and newInstance constructs the use case.
 */
package domain.usecase.bonus;

import dagger.internal.Factory;
import domain.repository.TransactionsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetBonusUseCaseImpl_Factory implements Factory<GetBonusUseCaseImpl> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public GetBonusUseCaseImpl_Factory(Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public GetBonusUseCaseImpl get() {
    // Each call returns a new instance, with the repository resolved at the time of the call.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static GetBonusUseCaseImpl_Factory create(Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new GetBonusUseCaseImpl_Factory(transactionsRepositoryProvider);
  }

  public static GetBonusUseCaseImpl newInstance(TransactionsRepository transactionsRepository) {
    return new GetBonusUseCaseImpl(transactionsRepository);
  }
}
