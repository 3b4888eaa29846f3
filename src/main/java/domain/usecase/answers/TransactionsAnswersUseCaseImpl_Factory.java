/*
 * Supplies TransactionsAnswersUseCaseImpl to Dagger. The factory keeps a Provider of
 * TransactionsRepository and resolves it on every get() call, then forwards the repository to
 * newInstance, which invokes the use case constructor.
 */
package domain.usecase.answers;

import dagger.internal.Factory;
import domain.repository.TransactionsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class TransactionsAnswersUseCaseImpl_Factory implements Factory<TransactionsAnswersUseCaseImpl> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public TransactionsAnswersUseCaseImpl_Factory(Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public TransactionsAnswersUseCaseImpl get() {
    // Because the provider is asked each time, each returned use case gets whatever repository the
    // provider yields at that moment.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static TransactionsAnswersUseCaseImpl_Factory create(Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new TransactionsAnswersUseCaseImpl_Factory(transactionsRepositoryProvider);
  }

  public static TransactionsAnswersUseCaseImpl newInstance(TransactionsRepository transactionsRepository) {
    return new TransactionsAnswersUseCaseImpl(transactionsRepository);
  }
}
