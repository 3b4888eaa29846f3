/*
 * Supplies CheckRegistrationUseCaseImpl to Dagger. Each get pulls a ReceiptSalesRepository from
 * the held provider and builds a fresh use case with newInstance. The static create simply wraps a
 * provider in this factory.
 */
package domain.use_case.check_registration;

import dagger.internal.Factory;
import domain.repository.ReceiptSalesRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class CheckRegistrationUseCaseImpl_Factory implements Factory<CheckRegistrationUseCaseImpl> {
  private final Provider<ReceiptSalesRepository> repositoryProvider;

  public CheckRegistrationUseCaseImpl_Factory(Provider<ReceiptSalesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckRegistrationUseCaseImpl get() {
    // Resolving at get time, not at construction, defers repository creation until a use case is
    // actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static CheckRegistrationUseCaseImpl_Factory create(Provider<ReceiptSalesRepository> repositoryProvider) {
    return new CheckRegistrationUseCaseImpl_Factory(repositoryProvider);
  }

  public static CheckRegistrationUseCaseImpl newInstance(ReceiptSalesRepository repository) {
    return new CheckRegistrationUseCaseImpl(repository);
  }
}
