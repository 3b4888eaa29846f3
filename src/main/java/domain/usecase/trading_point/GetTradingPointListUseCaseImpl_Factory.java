/*
 * Gives Dagger GetTradingPointListUseCaseImpl instances. The factory holds a Provider of
 * TradingPointRepository and resolves it whenever get() runs, then hands the repository to
 * newInstance, which calls the constructor.
 */
package domain.usecase.trading_point;

import dagger.internal.Factory;
import domain.repository.trading_point.TradingPointRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetTradingPointListUseCaseImpl_Factory implements Factory<GetTradingPointListUseCaseImpl> {
  private final Provider<TradingPointRepository> repositoryProvider;

  public GetTradingPointListUseCaseImpl_Factory(Provider<TradingPointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTradingPointListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTradingPointListUseCaseImpl_Factory create(Provider<TradingPointRepository> repositoryProvider) {
    return new GetTradingPointListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller supplies directly, without the Provider or a
   * factory instance.
   */
  public static GetTradingPointListUseCaseImpl newInstance(TradingPointRepository repository) {
    return new GetTradingPointListUseCaseImpl(repository);
  }
}
