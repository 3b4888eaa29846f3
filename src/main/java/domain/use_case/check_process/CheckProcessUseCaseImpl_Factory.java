/*
 * Builds CheckProcessUseCaseImpl for Dagger from a ReceiptSalesRepository provider. get resolves
 * the repository and calls newInstance, creating a new use case per call. create and the
 * constructor only keep the provider.
 */
package domain.use_case.check_process;

import dagger.internal.Factory;
import domain.repository.ReceiptSalesRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class CheckProcessUseCaseImpl_Factory implements Factory<CheckProcessUseCaseImpl> {
  private final Provider<ReceiptSalesRepository> repositoryProvider;

  public CheckProcessUseCaseImpl_Factory(Provider<ReceiptSalesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckProcessUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckProcessUseCaseImpl_Factory create(Provider<ReceiptSalesRepository> repositoryProvider) {
    return new CheckProcessUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * The direct route, taking a ready repository instead of a provider.
   */
  public static CheckProcessUseCaseImpl newInstance(ReceiptSalesRepository repository) {
    return new CheckProcessUseCaseImpl(repository);
  }
}
