/*
 * Lets Dagger obtain GoodsUseCaseImpl instances. The factory keeps a Provider of
 * TransactionsRepository and resolves it whenever get() runs, then passes the repository to
 * newInstance, which constructs the use case.
 */
package domain.usecase.goods;

import dagger.internal.Factory;
import domain.repository.TransactionsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GoodsUseCaseImpl_Factory implements Factory<GoodsUseCaseImpl> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public GoodsUseCaseImpl_Factory(Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public GoodsUseCaseImpl get() {
    // Repeated calls produce distinct use cases. The factory itself holds no instance between
    // them.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static GoodsUseCaseImpl_Factory create(Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new GoodsUseCaseImpl_Factory(transactionsRepositoryProvider);
  }

  public static GoodsUseCaseImpl newInstance(TransactionsRepository transactionsRepository) {
    return new GoodsUseCaseImpl(transactionsRepository);
  }
}
