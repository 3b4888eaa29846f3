/*
 * Builds TransactionsUseCaseImpl for Dagger. The factory keeps a Provider of
 * TransactionsRepository, and each get() resolves it and routes the repository through newInstance
 * to the use case constructor.
 */
package domain.usecase.orders;

import dagger.internal.Factory;
import domain.repository.TransactionsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class TransactionsUseCaseImpl_Factory implements Factory<TransactionsUseCaseImpl> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public TransactionsUseCaseImpl_Factory(Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public TransactionsUseCaseImpl get() {
    // Each call constructs a new use case. The provider's scoping, not this factory, decides
    // whether successive use cases share a repository.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static TransactionsUseCaseImpl_Factory create(Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new TransactionsUseCaseImpl_Factory(transactionsRepositoryProvider);
  }

  public static TransactionsUseCaseImpl newInstance(TransactionsRepository transactionsRepository) {
    return new TransactionsUseCaseImpl(transactionsRepository);
  }
}
