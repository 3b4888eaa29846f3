/*
 * Creates PassRecoveryUseCaseImpl objects for Dagger by resolving a stored Provider of
 * PassRecoveryRepository in get() and passing the repository to newInstance, which runs the
 * constructor.
 */
package domain.usecase.pass_recovery;

import dagger.internal.Factory;
import domain.repository.pass_recovery.PassRecoveryRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class PassRecoveryUseCaseImpl_Factory implements Factory<PassRecoveryUseCaseImpl> {
  private final Provider<PassRecoveryRepository> repositoryProvider;

  public PassRecoveryUseCaseImpl_Factory(Provider<PassRecoveryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PassRecoveryUseCaseImpl get() {
    // The provider is resolved on each call, so any exception it throws comes out of this method
    // rather than at factory creation.
    return newInstance(repositoryProvider.get());
  }

  public static PassRecoveryUseCaseImpl_Factory create(Provider<PassRecoveryRepository> repositoryProvider) {
    return new PassRecoveryUseCaseImpl_Factory(repositoryProvider);
  }

  public static PassRecoveryUseCaseImpl newInstance(PassRecoveryRepository repository) {
    return new PassRecoveryUseCaseImpl(repository);
  }
}
